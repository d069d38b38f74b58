/*
 * Tabs for a ViewPager, one per page title; a tap moves the pager.
 */
package com.norrenia.core.widget.procamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norrenia.serviceaccounts.R;

public class PagerSlidingTabStrip extends LinearLayout {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebuilds the strip from the pager's adapter, so the adapter must be set before this call;
     * each page gets an equal-width tab (width 0, weight 1) titled by getPageTitle, and a tap
     * moves the pager to that page.
     */
    public void setViewPager(ViewPager pager) {
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // The click lambda needs an effectively final copy of i, so each tab keeps its own
            // index.
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Keeps the highlight following swipes and setCurrentItem calls; the markTab call after it
        // sets the first highlight.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        markTab(pager.getCurrentItem());
    }

    /**
     * Selects and colours only the tab at position and clears all others; every child is cast to
     * TextView, so the strip must hold only the tabs setViewPager adds.
     */
    private void markTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.color_label_select : R.color.color_label_unselect));
        }
    }
}
