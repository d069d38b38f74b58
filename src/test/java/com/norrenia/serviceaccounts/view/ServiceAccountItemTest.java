package com.norrenia.serviceaccounts.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.user_config.AppUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceAccountItemTest {

    private final ServiceAccountItem item = new ServiceAccountItem(RuntimeEnvironment.getApplication());

    @Test
    public void settersShowTheAccount() {
        AppBuildManager.getInstance().setBuildApk(BuildApk.LIZHOU);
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
        List<Boolean> reported = new ArrayList<>();
        item.setFollowedChangedListener(reported::add);
        item.setFollowed(true);
        AppUserManager.getInstance().setLoggedIn(false);
        item.mFollow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), reported);

        AppUserManager.getInstance().setLoggedIn(true);
        item.mFollow.performClick();
        assertEquals(List.of(true), reported);
    }
}
