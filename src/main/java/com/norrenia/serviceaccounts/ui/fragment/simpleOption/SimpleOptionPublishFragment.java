/*
 * A publish screen: a row tap chooses one of the argument options; publish hands it to the listener.
 */
package com.norrenia.serviceaccounts.ui.fragment.simpleOption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrenia.serviceaccounts.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

/**
 * Shows ARG_TITLE and one single-choice row per ARG_OPTIONS entry. The picked row's index is kept
 * in chosen, where -1 means nothing is picked. onClick goes back, asks for a choice, or hands the
 * chosen string to the listener.
 */
public class SimpleOptionPublishFragment extends Fragment {

    public static final String ARG_TITLE = "title";
    public static final String ARG_OPTIONS = "options";

    LinearLayout rootLl;
    ImageView backImgV;
    TextView titleTextV;
    QMUIRoundButton publishBtn;
    RecyclerView contentRecyclerV;

    private Unbinder unbinder;
    private List<String> options;
    /**
     * Index into options, or -1 while nothing is chosen; it is a fragment field, so recreating the
     * view does not reset it.
     */
    private int chosen = -1;
    private OnPublishListener publishListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_fragment_simple_option_publish, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleTextV.setText(requireArguments().getString(ARG_TITLE));
        // Both the adapter and onClick read this list, so ARG_OPTIONS must be present, or
        // getItemCount fails on null.
        options = requireArguments().getStringArrayList(ARG_OPTIONS);
        contentRecyclerV.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecyclerV.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
                };
                // Reads the holder's position at tap time rather than at creation, because holders
                // are reused for other rows; a holder not bound to the adapter gives NO_POSITION
                // (-1), which leaves nothing chosen.
                row.setOnClickListener(v -> {
                    chosen = holder.getBindingAdapterPosition();
                    // Rebinds every row, so the row checked before is cleared and only the new one
                    // shows checked.
                    notifyDataSetChanged();
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // simple_list_item_single_choice has a CheckedTextView as its root, and this cast
                // depends on that.
                CheckedTextView row = (CheckedTextView) holder.itemView;
                row.setText(options.get(position));
                row.setChecked(position == chosen);
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        });
        return view;
    }

    /**
     * Only the back id is checked by name; any other view that reaches here is treated as publish.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back_imgV) {
            // Goes through the dispatcher, so any registered back callbacks run before the default
            // back handling.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (chosen < 0) {
            Toast.makeText(getContext(), R.string.label_choose_option, Toast.LENGTH_SHORT).show();
        } else if (publishListener != null) {
            // Example: with options Sell and Swap and the second row tapped, chosen is 1 and Swap
            // is published; with no listener the tap does nothing.
            publishListener.onPublish(options.get(chosen));
        }
    }

    public void setPublishListener(OnPublishListener listener) {
        this.publishListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface OnPublishListener {
        void onPublish(String option);
    }
}
