/*
 * Robolectric tests for a fragment that shows a title and a list of options. Each test starts from
 * the same screen: the title "Pick one" and the options "Sell" and "Swap". A list collects every
 * value handed to the publish listener, so the tests can check both what was published and that
 * nothing was. Clicks go through a helper that drains the main looper before anything is asserted.
 */
package com.norrenia.serviceaccounts.ui.fragment.simpleOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimpleOptionPublishFragmentTest {

    private FragmentActivity activity;
    private SimpleOptionPublishFragment screen;
    /**
     * Filled only by the publish listener registered in open(); it starts empty for every test.
     */
    private final List<String> published = new ArrayList<>();

    @Before
    public void open() {
        Bundle args = new Bundle();
        args.putString(SimpleOptionPublishFragment.ARG_TITLE, "Pick one");
        args.putStringArrayList(SimpleOptionPublishFragment.ARG_OPTIONS, new ArrayList<>(List.of("Sell", "Swap")));
        screen = new SimpleOptionPublishFragment();
        screen.setArguments(args);
        // The method reference appends each published option, so its order and count can be
        // checked directly.
        screen.setPublishListener(published::add);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The back stack entry lets the fragment be popped; backClosesTheScreen expects the
        // content container to be empty afterwards.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getChildAt counts laid-out children, so the index matches the option position only while the
     * list shows its first row at the top.
     */
    private CheckedTextView row(int position) {
        return (CheckedTextView) screen.contentRecyclerV.getChildAt(position);
    }

    private void tap(View view) {
        view.performClick();
        // Idling runs work posted by the click, such as toasts, listener calls and fragment
        // changes, before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publishesTheChosenOption() {
        assertEquals("Pick one Sell Swap", screen.titleTextV.getText() + " " + row(0).getText() + " " + row(1).getText());
        tap(row(1));
        // Checking the second row must leave the first unchecked, so only one option is selected
        // at a time.
        assertTrue(row(1).isChecked() && !row(0).isChecked());
        tap(screen.publishBtn);
        assertEquals(List.of("Swap"), published);
    }

    @Test
    public void publishWithNothingChosenAsksForAChoice() {
        tap(screen.publishBtn);
        // An empty list shows that the listener was never called.
        assertEquals(List.of(), published);
        assertEquals("Choose an option first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheScreen() {
        tap(screen.backImgV);
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }
}
