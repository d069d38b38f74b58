/*
 * A view for one service account that inflates its own layout, binds its child views by fixed
 * numeric ids and exposes a setter for each. isFollowed holds the follow state given to setFollowed.
 * A tap on the follow text goes through a login check and then reports that stored state to
 * OnFollowChangedListener, so changing the state is left to the listener's owner. The count text
 * shows either an update count or a follower count, whichever setter ran last. setFollowCount
 * hides the count text in the LUZHOU build.
 */
package com.norrenia.serviceaccounts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.widget.CircleImageView;
import com.norrenia.modulecommon.util.CommonExtensionMethods;
import com.norrenia.serviceaccounts.R;

public class ServiceAccountItem extends LinearLayout {

    private final Context mContext;
    /**
     * These are fixed numbers rather than R fields: the R2 ids when this class was compiled. The
     * binding looks the views up in service_account_item by their R.id names.
     */
    @BindView(4685)
    RelativeLayout itemContainer;
    @BindView(4686)
    TextView mUpdateCount;
    @BindView(4689)
    CircleImageView mIcon;
    @BindView(4716)
    TextView mType;
    @BindView(4542)
    TextView mFollow;
    @BindView(4692)
    TextView mMark;
    /**
     * The follow state last passed to setFollowed; false until it is first called.
     */
    private boolean isFollowed;
    private OnFollowChangedListener mFollowChangedListener;

    /**
     * Needs itemContainer to already have layout params, as a view inflated inside a parent does.
     * The width is in pixels.
     */
    public void setItemContainerWidth(int width) {
        ViewGroup.LayoutParams lp = itemContainer.getLayoutParams();
        lp.width = width;
        itemContainer.setLayoutParams(lp);
    }

    public ServiceAccountItem(Context context) {
        this(context, null);
    }

    public ServiceAccountItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // With attachToRoot true, the layout's content is added under this LinearLayout, and the
        // binding then searches the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.service_account_item, this, true);
        ButterKnife.bind(this, view);
    }

    public void setIcon(String url) {
        ImageManager.getImageLoader().loadImage(mIcon, url);
    }

    /**
     * Only mFollow is wired to this method. The equality check ignores any other view passed in.
     */
    @OnClick({4542})
    public void onClick(View v) {
        if (v == mFollow) {
            // When checkLogin returns false, the tap ends here and no callback is made.
            if (!AppUserManager.getInstance().checkLogin(getContext())) {
                return;
            }
            if (mFollowChangedListener != null) {
                // Reports the current state, not a new one: a followed item reports true. The
                // owner must call setFollowed to change the displayed text.
                mFollowChangedListener.onFollowChanged(isFollow());
            }
        }
    }

    public void setUpdateCount(long count) {
        // The count is passed as a string argument to the format resource; for example, 5 becomes
        // "5".
        mUpdateCount.setText(mContext.getString(R.string.label_message_update, String.valueOf(count)));
    }

    public void setFollowCount(long followCount) {
        // In LUZHOU builds the count text is hidden and keeps its earlier text. No method of this
        // view makes it visible again.
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU) {
            mUpdateCount.setVisibility(GONE);
        } else {
            mUpdateCount.setText(mContext.getString(R.string.label_message_follow_count, CommonExtensionMethods.formatCount(followCount)));
        }
    }

    public void setItemType(String type) {
        mType.setText(type);
    }

    public void setTypeMark(String mark) {
        mMark.setText(mark);
    }

    public void showTypeMark(boolean isShow) {
        // INVISIBLE rather than GONE keeps the mark's space in the layout while it is hidden.
        mMark.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    public void setFollowed(boolean isFollow) {
        isFollowed = isFollow;

        // Both branches use the same grey colour and background, so only the text shows whether
        // the item is followed.
        if (isFollow) {
            mFollow.setText(mContext.getString(R.string.label_has_followed));
            mFollow.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFB2B2B2));
            mFollow.setBackgroundResource(R.drawable.bg_gray_ratangle_shape);
        } else {
            mFollow.setText(mContext.getString(R.string.label_no_followed));
            mFollow.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFB2B2B2));
            mFollow.setBackgroundResource(R.drawable.bg_gray_ratangle_shape);
        }
    }

    public boolean isFollow() {
        return isFollowed;
    }

    public void setFollowedChangedListener(OnFollowChangedListener changedListener) {
        mFollowChangedListener = changedListener;
    }

    public interface OnFollowChangedListener {
        void onFollowChanged(boolean isFollow);
    }
}
