/*
 * Binds a publish screen's root layout, title, back image, publish button and list from a source
 * view into SimpleOptionPublishFragment. Taps on the back image and the publish button go to the
 * fragment's onClick. Construction fails at once with Butter Knife's errors if an id is missing or
 * has the wrong type. unbind clears the fragment fields and both listeners, and it throws if
 * called twice.
 */
package com.norrenia.serviceaccounts.ui.fragment.simpleOption;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.serviceaccounts.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SimpleOptionPublishFragment_ViewBinding implements Unbinder {
  private SimpleOptionPublishFragment target;

  /**
   * Held so unbind can remove the listener after target.backImgV has been nulled.
   */
  private View backImgVClickView;

  private View publishBtnClickView;

  public SimpleOptionPublishFragment_ViewBinding(final SimpleOptionPublishFragment target,
      View source) {
    this.target = target;

    View view;
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_imgV, "field 'backImgV' and method 'onClick'");
    target.backImgV = Utils.castView(view, R.id.back_imgV, "field 'backImgV'", ImageView.class);
    backImgVClickView = view;
    // Both listeners forward to the same onClick, which must branch on the view's id. The
    // debouncing base drops a tap that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTextV = Utils.findRequiredViewAsType(source, R.id.title_textV, "field 'titleTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_btn, "field 'publishBtn' and method 'onClick'");
    target.publishBtn = Utils.castView(view, R.id.publish_btn, "field 'publishBtn'", QMUIRoundButton.class);
    publishBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentRecyclerV = Utils.findRequiredViewAsType(source, R.id.content_recyclerV, "field 'contentRecyclerV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimpleOptionPublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call hits the exception above instead of nulling the fields
    // again.
    this.target = null;

    target.rootLl = null;
    target.backImgV = null;
    target.titleTextV = null;
    target.publishBtn = null;
    target.contentRecyclerV = null;

    backImgVClickView.setOnClickListener(null);
    backImgVClickView = null;
    publishBtnClickView.setOnClickListener(null);
    publishBtnClickView = null;
  }
}
