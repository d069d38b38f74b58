/*
 * The two-label counterpart of HotNewLabelView; a tap selects a label and reports its index.
 */
package com.norrenia.serviceaccounts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.serviceaccounts.R;

/**
 * Inflates service_two_label_view into itself and keeps exactly one of its two labels selected.
 * setSelectedLabel restyles the pair through HotNewLabelView's static style methods and shows only
 * the chosen underline. A tap also reports the index to the listener.
 */
public class TwoLabelView extends FrameLayout {

    TextView labelFirst;
    ImageView bgLabelFirstLine;
    TextView labelSecond;
    ImageView bgLabelSecondLine;

    private OnChooseLabelListener chooseLabelListener;

    public TwoLabelView(Context context) {
        this(context, null);
    }

    public TwoLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added, so the layout's root becomes this
        // view's only child and the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.service_two_label_view, this, false);
        addView(view);
        labelFirst = findViewById(R.id.label_first);
        bgLabelFirstLine = findViewById(R.id.bg_label_first_line);
        labelSecond = findViewById(R.id.label_second);
        bgLabelSecondLine = findViewById(R.id.bg_label_second_line);
        labelFirst.setOnClickListener(this::onViewClicked);
        labelSecond.setOnClickListener(this::onViewClicked);
        // Starts with the first label selected, before any listener can be set.
        setSelectedLabel(0);
    }

    public void setLabels(CharSequence first, CharSequence second) {
        labelFirst.setText(first);
        labelSecond.setText(second);
    }

    /**
     * Index 0 selects the first label and any other value the second. Example: 1 styles
     * labelSecond as selected and labelFirst as normal, hides the first line and shows the second.
     * It never calls the listener, so a listener may call it without looping.
     */
    public void setSelectedLabel(int index) {
        HotNewLabelView.setSelectedStyle(index == 0 ? labelFirst : labelSecond);
        HotNewLabelView.setNormalStyle(index == 0 ? labelSecond : labelFirst);
        bgLabelFirstLine.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        bgLabelSecondLine.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
    }

    void onViewClicked(View view) {
        // Only the two labels have this handler, so any id other than label_first means the second
        // label.
        int index = view.getId() == R.id.label_first ? 0 : 1;
        setSelectedLabel(index);
        if (chooseLabelListener != null)
            chooseLabelListener.onChooseLabel(index);
    }

    public void setChooseLabelListener(OnChooseLabelListener labelListener) {
        this.chooseLabelListener = labelListener;
    }

    public interface OnChooseLabelListener {
        void onChooseLabel(int index);
    }
}
