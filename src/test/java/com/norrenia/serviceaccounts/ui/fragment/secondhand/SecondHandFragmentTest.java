/*
 * Runs SecondHandFragment under Robolectric in a plain FragmentActivity and checks what it shows,
 * how its taps behave with and without a login, and that the pager, the tab strip and the
 * two-label view follow one another. Before each test, open builds a new fragment from a partial
 * Bundle. tap clicks a view and then drains the main looper, so posted work has run before the
 * asserts. AppUserManager is one shared instance, so the test that depends on login sets it first.
 */
package com.norrenia.serviceaccounts.ui.fragment.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.serviceaccounts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecondHandFragmentTest {

    private FragmentActivity activity;
    private SecondHandFragment screen;

    @Before
    public void open() {
        // Verified, followed and several text keys are left out, so they read as false or null;
        // the expected texts below depend on that.
        Bundle args = new Bundle();
        args.putString(SecondHandFragment.ARG_AVATAR, "https://example.invalid/a.png");
        args.putString(SecondHandFragment.ARG_NAME, "Ann");
        args.putString(SecondHandFragment.ARG_TITLE, "Bike");
        args.putStringArrayList(SecondHandFragment.ARG_IMAGES, new ArrayList<>(List.of("a.png", "b.png")));
        args.putLong(SecondHandFragment.ARG_LIKE_COUNT, 5);
        args.putString(SecondHandFragment.ARG_LOCATION, "Main St");
        args.putString(SecondHandFragment.ARG_PHONE, "555");
        args.putStringArrayList(SecondHandFragment.ARG_COMMENTS, new ArrayList<>(List.of("nice", "cheap?")));
        args.putStringArrayList(SecondHandFragment.ARG_LIKERS, new ArrayList<>(List.of("Bob")));
        screen = new SecondHandFragment();
        screen.setArguments(args);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow plus an idle looper makes onCreateView run and the pager build its first pages
        // before any test reads the fields.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheItemFromItsArguments() {
        // Expected values: the like count 5 is under 1000 so it stays "5", and the missing
        // ARG_FOLLOWED gives the not-followed text "Follow".
        assertEquals("Ann Bike 5 Main St Follow", screen.nameTextV.getText() + " " + screen.titleTextV.getText() + " "
                + screen.dianzanNum.getText() + " " + screen.locTextV.getText() + " " + screen.followBtn.getText());
        assertEquals(View.GONE, screen.verifyImgV.getVisibility());
        assertEquals(2, screen.coverBanner.getRealCount());
        // A non-null Glide target tag shows that loadImage started a request into the avatar view.
        assertNotNull(screen.avatarImgV.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // The pager creates page 0, the comments list, as its first child.
        ListView comments = (ListView) screen.contentViewPager.getChildAt(0);
        assertEquals("cheap?", comments.getAdapter().getItem(1));
    }

    @Test
    public void tapsNeedLoginThenToggleOrHandOn() {
        // Logged out, the follow tap shows a prompt and returns early, so the text must not
        // change.
        AppUserManager.getInstance().setLoggedIn(false);
        tap(screen.followBtn);
        assertEquals("Follow", screen.followBtn.getText().toString());

        AppUserManager.getInstance().setLoggedIn(true);
        tap(screen.followBtn);
        tap(screen.dianzanRl);
        tap(screen.imageCollect);
        // The follow tap flips the text to "Followed", and the like tap raises 5 to 6.
        assertEquals("Followed 6", screen.followBtn.getText() + " " + screen.dianzanNum.getText());
        assertTrue(screen.dianzan.isSelected() && screen.imageCollect.isSelected());

        tap(screen.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is the chooser; the ACTION_SEND intent sits inside it as EXTRA_INTENT
        // and carries the title.
        assertEquals("Bike", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        tap(screen.locTextV);
        // Uri.encode turns the space in "Main St" into %20.
        assertEquals("geo:0,0?q=Main%20St", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(screen.contactLl);
        assertEquals("tel:555", shadowOf(activity).getNextStartedActivity().getDataString());

        List<Integer> reported = new ArrayList<>();
        // The listener is set only now, after the earlier taps; the comment area has no branch of
        // its own in onClick, so it reports CLICK_COMMENT.
        screen.setItemClickListener(reported::add);
        tap(screen.avatarImgV);
        tap(screen.cvideoBottomCommend);
        assertEquals(List.of(SecondHandFragment.OnItemClickListener.CLICK_AVATAR, SecondHandFragment.OnItemClickListener.CLICK_COMMENT), reported);
    }

    @Test
    public void pagerLabelsAndTabsKeepInStep() {
        TextView secondTab = (TextView) screen.tabLayout.getChildAt(1);
        assertEquals("Likes", secondTab.getText().toString());
        // The tab tap sets the pager to page 1, and the fragment's page listener then selects
        // label 1, which shows the second underline.
        tap(secondTab);
        assertEquals(1, screen.contentViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, screen.twoLabelView.findViewById(R.id.bg_label_second_line).getVisibility());

        // The other direction: a label tap moves the pager back to 0, and the tab strip's own page
        // listener selects tab 0.
        tap(screen.twoLabelView.findViewById(R.id.label_first));
        assertEquals(0, screen.contentViewPager.getCurrentItem());
        assertTrue(screen.tabLayout.getChildAt(0).isSelected());

        // A direct pager change also reaches the tab strip through its page listener.
        screen.contentViewPager.setCurrentItem(1);
        assertTrue(secondTab.isSelected());
    }
}
