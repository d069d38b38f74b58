/*
 * Shows one second-hand item from the arguments, with a pager of its comments and likers.
 */
package com.norrenia.serviceaccounts.ui.fragment.secondhand;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.widget.CircleImageView;
import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.modulecommon.util.CommonExtensionMethods;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Reads every shown value from its argument Bundle in onCreateView. The like count and follow flag
 * are then copied into fields so taps can change them locally. The comments and likers lists
 * become two ListView pages, kept in step with both the tab strip and the two-label view. Taps
 * come through onClick, which puts follow, like and collect behind a login check, starts share,
 * map and dial intents, and reports the rest to the item listener.
 */
public class SecondHandFragment extends Fragment {

    /**
     * Bundle keys callers use to fill the screen; a missing string key leaves its text empty, a
     * missing boolean reads as false and a missing long as 0.
     */
    public static final String ARG_AVATAR = "avatar";
    public static final String ARG_NAME = "name";
    public static final String ARG_TIME = "time";
    public static final String ARG_VERIFIED = "verified";
    public static final String ARG_VERIFY_TEXT = "verify_text";
    public static final String ARG_TITLE = "title";
    public static final String ARG_PRICE = "price";
    public static final String ARG_ORIGIN_PRICE = "origin_price";
    public static final String ARG_DELIVERY = "delivery";
    public static final String ARG_CONTENT = "content";
    public static final String ARG_IMAGES = "images";
    public static final String ARG_LIKE_COUNT = "like_count";
    public static final String ARG_LOCATION = "location";
    public static final String ARG_PHONE = "phone";
    public static final String ARG_COMMENTS = "comments";
    public static final String ARG_LIKERS = "likers";
    public static final String ARG_FOLLOWED = "followed";

    /**
     * These view fields are only valid while the view exists, between ButterKnife.bind in
     * onCreateView and unbind in onDestroyView.
     */
    CircleImageView avatarImgV;
    ImageView verifyImgV;
    TextView nameTextV;
    TextView timeTextV;
    TextView verifyTextV;
    QMUIRoundButton followBtn;
    Banner coverBanner;
    TextView titleTextV;
    TextView priceTextV;
    TextView originPriceTextV;
    QMUIRoundButton deliveryBtn;
    TextView contentTextV;
    PagerSlidingTabStrip tabLayout;
    TwoLabelView twoLabelView;
    ViewPager contentViewPager;
    LinearLayout cvideoBottomCommend;
    ImageView contactImgV;
    LinearLayout contactLl;
    ImageView dianzan;
    TextView dianzanNum;
    RelativeLayout dianzanRl;
    ImageView imageCollect;
    ImageView share;
    LinearLayout communtyuFavlLayout;
    TextView locTextV;

    private Unbinder unbinder;
    /**
     * Local state that taps change, seeded from the arguments; it is never written back to the
     * Bundle.
     */
    private boolean isFollowed;
    private long likeCount;
    private OnItemClickListener itemClickListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_fragment_second_hand, container, false);
        unbinder = ButterKnife.bind(this, view);
        // requireArguments throws IllegalStateException when no Bundle was set, so callers must
        // call setArguments before the fragment is added.
        Bundle args = requireArguments();
        ImageManager.getImageLoader().loadImage(avatarImgV, args.getString(ARG_AVATAR));
        nameTextV.setText(args.getString(ARG_NAME));
        timeTextV.setText(args.getString(ARG_TIME));
        // A missing ARG_VERIFIED reads as false, which hides the badge.
        verifyImgV.setVisibility(args.getBoolean(ARG_VERIFIED) ? View.VISIBLE : View.GONE);
        verifyTextV.setText(args.getString(ARG_VERIFY_TEXT));
        titleTextV.setText(args.getString(ARG_TITLE));
        priceTextV.setText(args.getString(ARG_PRICE));
        originPriceTextV.setText(args.getString(ARG_ORIGIN_PRICE));
        deliveryBtn.setText(args.getString(ARG_DELIVERY));
        contentTextV.setText(args.getString(ARG_CONTENT));
        locTextV.setText(args.getString(ARG_LOCATION));
        // The banner shows one page per entry of ARG_IMAGES, each string loaded into the holder's
        // view through the shared ImageManager.
        coverBanner.setAdapter(new BannerImageAdapter<String>(args.getStringArrayList(ARG_IMAGES)) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageManager.getImageLoader().loadImage(holder.imageView, data);
            }
        });
        // Example: a count of 1234 shows "1.2k"; anything under 1000, such as 5, shows as plain
        // digits.
        likeCount = args.getLong(ARG_LIKE_COUNT);
        dianzanNum.setText(CommonExtensionMethods.formatCount(likeCount));
        // Goes through setFollowed so the field and the button text start out in agreement.
        setFollowed(args.getBoolean(ARG_FOLLOWED));
        setContentPages(args.getStringArrayList(ARG_COMMENTS), args.getStringArrayList(ARG_LIKERS));
        return view;
    }

    /**
     * Builds two pages from the lists; List.of rejects null elements, so both ARG_COMMENTS and
     * ARG_LIKERS must be present.
     */
    private void setContentPages(List<String> comments, List<String> likers) {
        List<List<String>> pages = List.of(comments, likers);
        // Index 0 is comments and 1 is likes, the same order as pages; the pager, the tab strip
        // and the two-label view all rely on this shared indexing.
        String[] titles = {getString(R.string.label_comments), getString(R.string.label_likes)};
        contentViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is the ListView itself, so an identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ListView on each call; destroyItem removes it, so a page the pager has
                // dropped is rebuilt from the same list when it is shown again.
                ListView listView = new ListView(container.getContext());
                listView.setAdapter(new ArrayAdapter<>(container.getContext(), android.R.layout.simple_list_item_1, pages.get(position)));
                container.addView(listView);
                return listView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Must come after setAdapter, because the tab strip reads the adapter to build its tabs.
        tabLayout.setViewPager(contentViewPager);
        twoLabelView.setLabels(titles[0], titles[1]);
        // Label taps move the pager, and the page listener below moves the label back;
        // setSelectedLabel never calls the label listener, so the two cannot loop.
        twoLabelView.setChooseLabelListener(index -> contentViewPager.setCurrentItem(index));
        contentViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                twoLabelView.setSelectedLabel(position);
            }
        });
    }

    /**
     * Keeps isFollowed and the button text together; every change to the follow state goes through
     * here.
     */
    private void setFollowed(boolean followed) {
        isFollowed = followed;
        followBtn.setText(followed ? R.string.label_has_followed : R.string.label_no_followed);
    }

    /**
     * Dispatches on view id. Follow, like and collect first need a login, and checkLogin shows a
     * prompt and returns false when there is none. Share, location and contact start system
     * intents built from the arguments. Any other id goes to the listener, if one is set: the
     * avatar reports CLICK_AVATAR and every other id reports CLICK_COMMENT.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        Bundle args = requireArguments();
        if (viewId == R.id.follow_btn || viewId == R.id.dianzan_rl || viewId == R.id.image_collect) {
            if (!AppUserManager.getInstance().checkLogin(requireContext())) {
                return;
            }
            if (viewId == R.id.follow_btn) {
                setFollowed(!isFollowed);
            } else if (viewId == R.id.dianzan_rl) {
                // The like icon's selected state decides the count: selecting adds one and
                // deselecting takes one away, so 5 goes to 6 and back to 5.
                dianzan.setSelected(!dianzan.isSelected());
                likeCount += dianzan.isSelected() ? 1 : -1;
                dianzanNum.setText(CommonExtensionMethods.formatCount(likeCount));
            } else {
                imageCollect.setSelected(!imageCollect.isSelected());
            }
        } else if (viewId == R.id.share) {
            // Wrapped in a chooser, with the item title as the shared text.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, args.getString(ARG_TITLE));
            startActivity(Intent.createChooser(send, getString(R.string.label_share)));
        } else if (viewId == R.id.loc_textV) {
            // A geo URI centred on 0,0 with the location as the query; Uri.encode turns "Main St"
            // into "Main%20St".
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(args.getString(ARG_LOCATION)))));
        } else if (viewId == R.id.contrct_ll) {
            // ACTION_DIAL opens the dialer with the number filled in and places no call; the phone
            // string is appended as it is.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + args.getString(ARG_PHONE))));
        } else if (itemClickListener != null) {
            itemClickListener.onItemClick(viewId == R.id.avatar_imgV ? OnItemClickListener.CLICK_AVATAR : OnItemClickListener.CLICK_COMMENT);
        }
    }

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, which runs before onDestroyView whenever a view was
        // created.
        unbinder.unbind();
    }

    /**
     * Callback for taps the fragment does not handle itself; the int constants are the values
     * passed to onItemClick.
     */
    public interface OnItemClickListener {
        int CLICK_AVATAR = 0;
        int CLICK_COMMENT = 1;

        void onItemClick(int type);
    }
}
