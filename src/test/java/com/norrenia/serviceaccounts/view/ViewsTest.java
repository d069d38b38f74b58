/*
 * Robolectric tests for two views: a tab strip of three labels and an account row. Both views read
 * process-wide singletons. AppBuildManager picks the build colours and text, and AppUserManager
 * decides whether a follow tap needs a login. The tests set these singletons and never restore
 * them, so within each test the order of setter calls and view construction matters.
 */
package com.norrenia.serviceaccounts.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;

import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.serviceaccounts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void labelsFollowTypeOrdersInTheBuildColour() {
        // The build is set before the view is built, because the colour checked below comes from
        // the build in effect at that time.
        AppBuildManager.getInstance().setBuildApk(BuildApk.LIZHOU);
        HotNewLabelView view = new HotNewLabelView(context);
        // With orders {1, 0, 2}, the first label shows "Hot" (type 1), the second "New" (type 0)
        // and the third "Nearby" (type 2).
        view.setTypeOrders(new int[]{1, 0, 2});
        assertEquals("Hot New Nearby", view.labelFirst.getText() + " " + view.labelSecond.getText() + " " + view.labelThird.getText());
        assertEquals(context.getColor(R.color.color_lizhou_label_select), view.labelFirst.getCurrentTextColor());
        AppBuildManager.getInstance().setBuildApk(BuildApk.LUZHOU);
        // A fresh view is created after the switch because the first view keeps the colour it had
        // when it was built.
        assertEquals(context.getColor(R.color.color_label_select), new HotNewLabelView(context).labelFirst.getCurrentTextColor());
    }

    @Test
    public void labelTapSelectsTabAndReportsItsType() {
        HotNewLabelView view = new HotNewLabelView(context);
        List<Integer> reported = new ArrayList<>();
        view.setChooseTypeListener(reported::add);
        view.setTypeOrders(new int[]{1, 0, 2});
        // The second label holds type 0, taken from index 1 of the orders, so 0 is the value
        // reported.
        tap(view.labelSecond);
        assertEquals(List.of(0), reported);
        assertEquals(Typeface.BOLD, view.labelSecond.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, view.labelFirst.getTypeface().getStyle());
        assertEquals(View.VISIBLE, view.bgLabelSecondLine.getVisibility());
        assertEquals(View.GONE, view.bgLabelFirstLine.getVisibility());

        HotNewLabelView_ViewBinding binding = new HotNewLabelView_ViewBinding(view, view);
        binding.unbind();
        // A second unbind on the same binding must throw IllegalStateException.
        assertThrows(IllegalStateException.class, binding::unbind);
    }

    @Test
    public void itemSettersShowTheAccount() {
        AppBuildManager.getInstance().setBuildApk(BuildApk.LIZHOU);
        ServiceAccountItem item = new ServiceAccountItem(context);
        item.setItemType("News");
        item.setTypeMark("V");
        // A hidden mark stays INVISIBLE rather than GONE.
        item.showTypeMark(false);
        item.setUpdateCount(5);
        assertEquals("5 updates", item.mUpdateCount.getText().toString());
        // Under LIZHOU the follower count is written into mUpdateCount: 1234 becomes "1.2k
        // followers" and replaces the earlier "5 updates".
        item.setFollowCount(1234);
        item.setFollowed(true);
        assertEquals("News V 1.2k followers Followed", item.mType.getText() + " " + item.mMark.getText() + " "
                + item.mUpdateCount.getText() + " " + item.mFollow.getText());
        assertEquals(View.INVISIBLE, item.mMark.getVisibility());

        AppBuildManager.getInstance().setBuildApk(BuildApk.LUZHOU);
        // Under LUZHOU, setting 99 hides mUpdateCount without rewriting it, so it keeps "1.2k
        // followers".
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
        // While logged out, the tap only shows the login toast and reports nothing.
        tap(item.mFollow);
        assertEquals(List.of(), reported);
        assertEquals(context.getString(R.string.label_please_login), ShadowToast.getTextOfLatestToast());
        AppUserManager.getInstance().setLoggedIn(true);
        tap(item.mFollow);
        // The report carries the current state, true from setFollowed(true), rather than a toggled
        // value.
        assertEquals(List.of(true), reported);
    }
}
