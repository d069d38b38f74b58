package com.norrenia.serviceaccounts.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.R;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.user_config.AppUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceAccountItemTest {

    private final Context context = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void settersShowTheAccount() {
        AppBuildManager.getInstance().setBuildApk(BuildApk.LIZHOU);
        ServiceAccountItem item = new ServiceAccountItem(context);
        new FrameLayout(context).addView(item);
        item.setIcon("https://example.invalid/icon.png");
        assertNotNull(item.mIcon.getTag(R.id.glide_custom_view_target_tag));
        item.setItemContainerWidth(120);
        assertEquals(120, item.itemContainer.getLayoutParams().width);
        item.setItemType("News");
        item.setTypeMark("V");
        item.showTypeMark(false);
        item.setUpdateCount(5);
        assertEquals("5 updates", item.mUpdateCount.getText().toString());
        item.setFollowCount(1234);
        item.setFollowed(true);
        assertEquals("News V 1.2k followers Followed", item.mType.getText() + " " + item.mMark.getText() + " "
                + item.mUpdateCount.getText() + " " + item.mFollow.getText());
        assertEquals(View.INVISIBLE, item.mMark.getVisibility());

        AppBuildManager.getInstance().setBuildApk(BuildApk.LUZHOU);
        item.setFollowCount(99);
        assertEquals(View.GONE, item.mUpdateCount.getVisibility());
        assertEquals("1.2k followers", item.mUpdateCount.getText().toString());
    }

    @Test
    public void followTapNeedsLoginAndReportsTheCurrentState() {
        ServiceAccountItem item = new ServiceAccountItem(context);
        List<Boolean> reported = new ArrayList<>();
        item.setFollowedChangedListener(reported::add);
        item.setFollowed(true);
        AppUserManager.getInstance().setLoggedIn(false);
        item.mFollow.performClick();
        assertEquals(List.of(), reported);
        assertNotNull(ShadowToast.getLatestToast());

        AppUserManager.getInstance().setLoggedIn(true);
        shadowOf(Looper.getMainLooper()).idle();
        item.mFollow.performClick();
        assertEquals(List.of(true), reported);
    }
}
