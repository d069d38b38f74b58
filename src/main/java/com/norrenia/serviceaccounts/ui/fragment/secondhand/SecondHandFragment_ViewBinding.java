/*
 * Binds the views of a second-hand item screen from a source view into fields of
 * SecondHandFragment and routes taps on eight of them to the fragment's onClick. The constructor
 * looks up each view by id with Butter Knife's Utils, which throws if a required view is missing
 * or has the wrong type. It also keeps each clickable view in a field of its own. unbind must be
 * called once, after construction, to null the fragment's fields and detach the listeners; a
 * second call throws.
 */
package com.norrenia.serviceaccounts.ui.fragment.secondhand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.core.widget.CircleImageView;
import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

public class SecondHandFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the binding as cleared, and unbind checks for it to
   * reject a second call.
   */
  private SecondHandFragment target;

  /**
   * Kept apart from target.avatarImgV so unbind can still remove the listener after it has nulled
   * the fragment's field.
   */
  private View avatarImgVClickView;

  /**
   * Same role for the follow button. Each of the eight click-view fields holds a view whose
   * listener unbind removes.
   */
  private View followBtnClickView;

  private View cvideoBottomCommendClickView;

  private View contactLlClickView;

  private View dianzanRlClickView;

  private View imageCollectClickView;

  private View shareClickView;

  private View locTextVClickView;

  /**
   * source is the root the views are searched under. The fragment's fields are assigned directly,
   * so SecondHandFragment must declare them as non-private fields in this package. If several ids
   * are missing, the order of the lookups decides which one is reported.
   */
  public SecondHandFragment_ViewBinding(final SecondHandFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView is followed by castView, rather than findRequiredViewAsType, because the
    // untyped View is also needed to keep and attach the listener. The string only names the
    // member in the error message.
    view = Utils.findRequiredView(source, R.id.avatar_imgV, "field 'avatarImgV' and method 'onClick'");
    target.avatarImgV = Utils.castView(view, R.id.avatar_imgV, "field 'avatarImgV'", CircleImageView.class);
    avatarImgVClickView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has run the
    // re-enable it posts after the previous tap, so a fast double tap sends one onClick. Every
    // listener passes the tapped view on, so onClick can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are fetched and cast in one step because they get no listener.
    target.verifyImgV = Utils.findRequiredViewAsType(source, R.id.verify_imgV, "field 'verifyImgV'", ImageView.class);
    target.nameTextV = Utils.findRequiredViewAsType(source, R.id.name_textV, "field 'nameTextV'", TextView.class);
    target.timeTextV = Utils.findRequiredViewAsType(source, R.id.time_textV, "field 'timeTextV'", TextView.class);
    target.verifyTextV = Utils.findRequiredViewAsType(source, R.id.verify_textV, "field 'verifyTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'followBtn' and method 'onClick'");
    target.followBtn = Utils.castView(view, R.id.follow_btn, "field 'followBtn'", QMUIRoundButton.class);
    followBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coverBanner = Utils.findRequiredViewAsType(source, R.id.cover_banner, "field 'coverBanner'", Banner.class);
    target.titleTextV = Utils.findRequiredViewAsType(source, R.id.title_textV, "field 'titleTextV'", TextView.class);
    target.priceTextV = Utils.findRequiredViewAsType(source, R.id.price_textV, "field 'priceTextV'", TextView.class);
    target.originPriceTextV = Utils.findRequiredViewAsType(source, R.id.origin_price_textV, "field 'originPriceTextV'", TextView.class);
    target.deliveryBtn = Utils.findRequiredViewAsType(source, R.id.delivery_btn, "field 'deliveryBtn'", QMUIRoundButton.class);
    target.contentTextV = Utils.findRequiredViewAsType(source, R.id.content_textV, "field 'contentTextV'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.twoLabelView = Utils.findRequiredViewAsType(source, R.id.two_label_view, "field 'twoLabelView'", TwoLabelView.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewPager, "field 'contentViewPager'", ViewPager.class);
    // Bound as a LinearLayout. If the view with this id in the layout is of another type, castView
    // throws here during construction.
    view = Utils.findRequiredView(source, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend' and method 'onClick'");
    target.cvideoBottomCommend = Utils.castView(view, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend'", LinearLayout.class);
    cvideoBottomCommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contactImgV = Utils.findRequiredViewAsType(source, R.id.contrct_imgV, "field 'contactImgV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.contrct_ll, "field 'contactLl' and method 'onClick'");
    target.contactLl = Utils.castView(view, R.id.contrct_ll, "field 'contactLl'", LinearLayout.class);
    contactLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only dianzanRl gets a listener; dianzan and dianzanNum are plain display fields.
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", ImageView.class);
    target.dianzanNum = Utils.findRequiredViewAsType(source, R.id.dianzan_num, "field 'dianzanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dianzan_rl, "field 'dianzanRl' and method 'onClick'");
    target.dianzanRl = Utils.castView(view, R.id.dianzan_rl, "field 'dianzanRl'", RelativeLayout.class);
    dianzanRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_collect, "field 'imageCollect' and method 'onClick'");
    target.imageCollect = Utils.castView(view, R.id.image_collect, "field 'imageCollect'", ImageView.class);
    imageCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.communtyuFavlLayout = Utils.findRequiredViewAsType(source, R.id.communtyu_favl_layout, "field 'communtyuFavlLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.loc_textV, "field 'locTextV' and method 'onClick'");
    target.locTextV = Utils.castView(view, R.id.loc_textV, "field 'locTextV'", TextView.class);
    locTextVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so that this.target can be cleared before the fragment fields are,
    // which makes any later unbind fail at once.
    SecondHandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so the views can be
    // collected while the fragment lives on. Fragment code that reads these fields after unbind
    // gets null.
    target.avatarImgV = null;
    target.verifyImgV = null;
    target.nameTextV = null;
    target.timeTextV = null;
    target.verifyTextV = null;
    target.followBtn = null;
    target.coverBanner = null;
    target.titleTextV = null;
    target.priceTextV = null;
    target.originPriceTextV = null;
    target.deliveryBtn = null;
    target.contentTextV = null;
    target.tabLayout = null;
    target.twoLabelView = null;
    target.contentViewPager = null;
    target.cvideoBottomCommend = null;
    target.contactImgV = null;
    target.contactLl = null;
    target.dianzan = null;
    target.dianzanNum = null;
    target.dianzanRl = null;
    target.imageCollect = null;
    target.share = null;
    target.communtyuFavlLayout = null;
    target.locTextV = null;

    // Removing the listeners stops the views from calling into the fragment through the anonymous
    // listeners, each of which captures target.
    avatarImgVClickView.setOnClickListener(null);
    avatarImgVClickView = null;
    followBtnClickView.setOnClickListener(null);
    followBtnClickView = null;
    cvideoBottomCommendClickView.setOnClickListener(null);
    cvideoBottomCommendClickView = null;
    contactLlClickView.setOnClickListener(null);
    contactLlClickView = null;
    dianzanRlClickView.setOnClickListener(null);
    dianzanRlClickView = null;
    imageCollectClickView.setOnClickListener(null);
    imageCollectClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    locTextVClickView.setOnClickListener(null);
    locTextVClickView = null;
  }
}
