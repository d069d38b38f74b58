/*
 * Binds ServiceAccountItem's six views by their R.id names and sends follow taps to onClick.
 */
package com.norrenia.serviceaccounts.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.core.widget.CircleImageView;
import com.norrenia.serviceaccounts.R;

/**
 * Fills ServiceAccountItem's view fields from a source view in the constructor and clears them in
 * unbind, which may run only once.
 */
public class ServiceAccountItem_ViewBinding implements Unbinder {
  private ServiceAccountItem target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View mFollowClickView;

  public ServiceAccountItem_ViewBinding(final ServiceAccountItem target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.mUpdateCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'mUpdateCount'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'mIcon'", CircleImageView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'mType'", TextView.class);
    // The follow view is looked up once and used for both the field and the listener, which
    // debounces repeat taps before passing them to target.onClick.
    view = Utils.findRequiredView(source, R.id.follow_textV, "field 'mFollow' and method 'onClick'");
    target.mFollow = Utils.castView(view, R.id.follow_textV, "field 'mFollow'", TextView.class);
    mFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMark = Utils.findRequiredViewAsType(source, R.id.item_mark, "field 'mMark'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceAccountItem target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContainer = null;
    target.mUpdateCount = null;
    target.mIcon = null;
    target.mType = null;
    target.mFollow = null;
    target.mMark = null;

    // Removing the listener drops its reference to the target, so the view no longer keeps the
    // item reachable.
    mFollowClickView.setOnClickListener(null);
    mFollowClickView = null;
  }
}
