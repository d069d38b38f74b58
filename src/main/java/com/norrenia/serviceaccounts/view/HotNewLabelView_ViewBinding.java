/*
 * Binds HotNewLabelView's three label texts and three line images, and sends taps on the labels to
 * onViewClicked. Lookups throw if an id is missing or has the wrong type. unbind may be called
 * once; it nulls the six fields and removes the three listeners.
 */
package com.norrenia.serviceaccounts.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.serviceaccounts.R;

public class HotNewLabelView_ViewBinding implements Unbinder {
  private HotNewLabelView target;

  private View labelFirstClickView;

  private View labelSecondClickView;

  private View labelThirdClickView;

  /**
   * Passes the view as both target and source, so the ids must be found among the view's own
   * descendants.
   */
  public HotNewLabelView_ViewBinding(HotNewLabelView target) {
    this(target, target);
  }

  public HotNewLabelView_ViewBinding(final HotNewLabelView target, View source) {
    this.target = target;

    View view;
    // Each label is looked up untyped first, so the same View can be kept for removing its
    // listener and also cast for the field.
    view = Utils.findRequiredView(source, R.id.label_first, "field 'labelFirst' and method 'onViewClicked'");
    target.labelFirst = Utils.castView(view, R.id.label_first, "field 'labelFirst'", TextView.class);
    labelFirstClickView = view;
    // All three listeners forward to one onViewClicked, which tells the labels apart by id. The
    // debouncing base drops a tap that comes before the re-enable posted for the previous tap has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgLabelFirstLine = Utils.findRequiredViewAsType(source, R.id.bg_label_first_line, "field 'bgLabelFirstLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.label_second, "field 'labelSecond' and method 'onViewClicked'");
    target.labelSecond = Utils.castView(view, R.id.label_second, "field 'labelSecond'", TextView.class);
    labelSecondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgLabelSecondLine = Utils.findRequiredViewAsType(source, R.id.bg_label_second_line, "field 'bgLabelSecondLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.label_third, "field 'labelThird' and method 'onViewClicked'");
    target.labelThird = Utils.castView(view, R.id.label_third, "field 'labelThird'", TextView.class);
    labelThirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgLabelThirdLine = Utils.findRequiredViewAsType(source, R.id.bg_label_third_line, "field 'bgLabelThirdLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotNewLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind throw, instead of reaching
    // click views that are already null.
    this.target = null;

    target.labelFirst = null;
    target.bgLabelFirstLine = null;
    target.labelSecond = null;
    target.bgLabelSecondLine = null;
    target.labelThird = null;
    target.bgLabelThirdLine = null;

    labelFirstClickView.setOnClickListener(null);
    labelFirstClickView = null;
    labelSecondClickView.setOnClickListener(null);
    labelSecondClickView = null;
    labelThirdClickView.setOnClickListener(null);
    labelThirdClickView = null;
  }
}
