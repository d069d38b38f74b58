/*
 * A three-tab label bar. Its tabs show the new, hot and near texts in an order chosen by
 * typeOrders, and the type of a tapped tab is reported to an optional listener. The constructor
 * inflates the layout, adds it as a child, binds the fields and then fills the labels. A tap
 * restyles the three texts, shows only the tapped tab's line image and passes typeOrders at that
 * tab's index to onChooseType. The text colour depends on whether the build is LIZHOU.
 */
package com.norrenia.serviceaccounts.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.R2;

public class HotNewLabelView extends FrameLayout{

    @BindView(R2.id.label_first)
    TextView labelFirst;
    @BindView(R2.id.bg_label_first_line)
    ImageView bgLabelFirstLine;
    @BindView(R2.id.label_second)
    TextView labelSecond;
    @BindView(R2.id.bg_label_second_line)
    ImageView bgLabelSecondLine;
    @BindView(R2.id.label_third)
    TextView labelThird;
    @BindView(R2.id.bg_label_third_line)
    ImageView bgLabelThirdLine;
    /**
     * Maps tab position to type: typeOrders[i] is what a tap on tab i reports. The default {0, 1,
     * 2} reports TYPE_NEW, TYPE_HOT_HOT and TYPE_NEAR for the first, second and third tab.
     */
    private int[] typeOrders = {OnChooseTypeListener.TYPE_NEW, OnChooseTypeListener.TYPE_HOT_HOT, OnChooseTypeListener.TYPE_NEAR};

    /**
     * Null until setChooseTypeListener is called. Without it, taps still restyle the tabs.
     */
    private OnChooseTypeListener chooseTypeListener;

    public HotNewLabelView(Context context) {
        this(context, null);
    }

    public HotNewLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotNewLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotNewLabelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // the single child of this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.service_hot_new_label_view, this, false);
        addView(view);
        // Binding searches under this view, which works because the inflated child was added just
        // above. setLabelText needs the bound fields, so it must come after binding.
        ButterKnife.bind(this);
        setLabelText();
    }

    /**
     * Stores the caller's array itself, so later changes to it alter what taps report. The labels
     * are refreshed at once, but the selected style and line images stay as they were. An empty
     * array makes this call throw, and an array shorter than three makes a tap on a later tab
     * throw.
     */
    public void setTypeOrders(int[] typeOrders){
        this.typeOrders=typeOrders;
        setLabelText();
    }

    /**
     * Only typeOrders[0] picks the text order: 0 gives new, hot, near; 1 gives hot, new, near; any
     * other value gives near, new, hot. For example, {1, 0, 2} shows hot, new, near, and taps
     * report 1, 0, 2.
     */
    private void setLabelText() {
        if (typeOrders[0] == OnChooseTypeListener.TYPE_NEW) {
            labelFirst.setText(getContext().getString(R.string.label_new));
            labelSecond.setText(getContext().getString(R.string.label_hot));
            labelThird.setText(getContext().getString(R.string.label_near));
        } else if (typeOrders[0] == OnChooseTypeListener.TYPE_HOT_HOT) {
            labelFirst.setText(getContext().getString(R.string.label_hot));
            labelSecond.setText(getContext().getString(R.string.label_new));
            labelThird.setText(getContext().getString(R.string.label_near));
        } else {
            labelFirst.setText(getContext().getString(R.string.label_near));
            labelSecond.setText(getContext().getString(R.string.label_new));
            labelThird.setText(getContext().getString(R.string.label_hot));
        }
        // Gives only the first tab the selected colour. The second and third keep the colour set
        // by the layout or by an earlier tap.
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIZHOU) {
            labelFirst.setTextColor(getContext().getResources().getColor(R.color.color_lizhou_label_select));
        } else {
            labelFirst.setTextColor(getContext().getResources().getColor(R.color.color_label_select));
        }
    }

    @OnClick({R2.id.label_first, R2.id.label_second, R2.id.label_third})
    public void onViewClicked(View view) {
        // Views with any other id fall through all three branches with no effect.
        int viewId = view.getId();
        if (viewId == R.id.label_second) {
            setSelectedStyle(labelSecond);
            setNormalStyle(labelFirst);
            setNormalStyle(labelThird);
            bgLabelSecondLine.setVisibility(View.VISIBLE);
            bgLabelFirstLine.setVisibility(View.GONE);
            bgLabelThirdLine.setVisibility(View.GONE);
            // The listener receives the type at this tab's position, not the position itself. With
            // typeOrders {1, 0, 2}, a tap here reports 0 (TYPE_NEW).
            if (chooseTypeListener != null)
                chooseTypeListener.onChooseType(typeOrders[1]);
        } else if (viewId == R.id.label_first) {
            setSelectedStyle(labelFirst);
            setNormalStyle(labelSecond);
            setNormalStyle(labelThird);
            bgLabelSecondLine.setVisibility(View.GONE);
            bgLabelThirdLine.setVisibility(View.GONE);
            bgLabelFirstLine.setVisibility(View.VISIBLE);
            if (chooseTypeListener != null)
                chooseTypeListener.onChooseType(typeOrders[0]);
        } else if (viewId == R.id.label_third) {
            setNormalStyle(labelFirst);
            setNormalStyle(labelSecond);
            setSelectedStyle(labelThird);
            bgLabelSecondLine.setVisibility(View.GONE);
            bgLabelFirstLine.setVisibility(View.GONE);
            bgLabelThirdLine.setVisibility(View.VISIBLE);
            if (chooseTypeListener != null)
                chooseTypeListener.onChooseType(typeOrders[2]);
        }
    }

    public void setChooseTypeListener(OnChooseTypeListener typeListener) {
        this.chooseTypeListener = typeListener;
    }

    /**
     * The colour follows the build as in setLabelText. The weight is reset to normal so a tab that
     * was selected loses its bold.
     */
    static void setNormalStyle(TextView textView) {
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIZHOU) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_lizhou_label_unselect));
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_label_unselect));
        }
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * The mirror of setNormalStyle: the select colour for the build and a bold weight.
     */
    static void setSelectedStyle(TextView textView) {
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIZHOU) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_lizhou_label_select));
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_label_select));
        }
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * These constants are the values kept in typeOrders and passed to onChooseType. setLabelText
     * tests only TYPE_NEW and TYPE_HOT_HOT and treats any other value as near.
     */
    public interface OnChooseTypeListener {
        int TYPE_NEW = 0;
        int TYPE_HOT_HOT = 1;
        int TYPE_NEAR = 2;

        void onChooseType(int type);
    }
}
