/*
 * The host's part, run by the README's example command; its name keeps it out of the test run.
 */
package com.norrenia.serviceaccounts.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.ui.fragment.secondhand.SecondHandFragment;
import com.norrenia.serviceaccounts.ui.fragment.simpleOption.SimpleOptionPublishFragment;
import com.norrenia.serviceaccounts.view.HotNewLabelView;
import com.norrenia.serviceaccounts.view.ServiceAccountItem;
import com.norrenia.serviceaccounts.view.TwoLabelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a host activity with three views and two fragments, then prints each part's visible text
 * and taps one control in each; the listener lambdas print what each tap reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceAccountsExample {

    public static class ExampleActivity extends FragmentActivity {
        /**
         * The five parts in screen order: the three views, then the two frames that hold
         * SecondHandFragment and SimpleOptionPublishFragment; run indexes its names and taps by
         * this order.
         */
        final List<View> parts = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The shared build and login state is set before any part is created.
            AppBuildManager.getInstance().setBuildApk(BuildApk.LIZHOU);
            AppUserManager.getInstance().setLoggedIn(true);
            HotNewLabelView labels = new HotNewLabelView(this);
            labels.setChooseTypeListener(type -> System.out.println("HotNewLabelView chose type " + type));
            ServiceAccountItem item = new ServiceAccountItem(this);
            item.setFollowCount(1234);
            item.setFollowedChangedListener(followed -> System.out.println("ServiceAccountItem follow tapped, followed=" + followed));
            TwoLabelView twoLabels = new TwoLabelView(this);
            twoLabels.setLabels("Selling", "Wanted");
            twoLabels.setChooseLabelListener(index -> System.out.println("TwoLabelView chose label " + index));

            // Only some keys are set, so the others read as null, false or 0, and the empty likers
            // list gives a page with no rows.
            Bundle args = new Bundle();
            args.putString(SecondHandFragment.ARG_NAME, "Ann");
            args.putString(SecondHandFragment.ARG_TITLE, "City bike");
            args.putStringArrayList(SecondHandFragment.ARG_IMAGES, new ArrayList<>(List.of("front.png", "side.png")));
            args.putStringArrayList(SecondHandFragment.ARG_COMMENTS, new ArrayList<>(List.of("Still for sale?", "Yes")));
            args.putStringArrayList(SecondHandFragment.ARG_LIKERS, new ArrayList<>());
            SecondHandFragment secondHand = new SecondHandFragment();
            secondHand.setArguments(args);
            secondHand.setItemClickListener(type -> System.out.println("SecondHandFragment tap reported: " + type));
            Bundle options = new Bundle();
            options.putString(SimpleOptionPublishFragment.ARG_TITLE, "Publish as");
            options.putStringArrayList(SimpleOptionPublishFragment.ARG_OPTIONS, new ArrayList<>(List.of("Sell", "Swap")));
            SimpleOptionPublishFragment publish = new SimpleOptionPublishFragment();
            publish.setArguments(options);
            publish.setPublishListener(option -> System.out.println("SimpleOptionPublishFragment published: " + option));

            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            // Each part gets a fresh id; the frames need one so the fragment transaction can name
            // them as containers.
            for (View view : List.of(labels, item, twoLabels, new FrameLayout(this), new FrameLayout(this))) {
                view.setId(View.generateViewId());
                root.addView(view);
                parts.add(view);
            }
            ScrollView scroll = new ScrollView(this);
            scroll.addView(root);
            setContentView(scroll);
            // commitNow runs the transaction at once, so both fragment views exist when onCreate
            // returns and run can look them up.
            getSupportFragmentManager().beginTransaction()
                    .add(parts.get(3).getId(), secondHand).add(parts.get(4).getId(), publish).commitNow();
        }
    }

    /**
     * Joins the text of every TextView under view, depth first, each followed by a space; buttons
     * and checked rows count as TextViews. A TextView's own children are not searched, and views
     * that are not groups add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        String texts = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    @Test
    public void run() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // Drains the tasks queued on the main looper before any view is read or tapped.
        shadowOf(Looper.getMainLooper()).idle();
        String[] names = {"HotNewLabelView", "ServiceAccountItem", "TwoLabelView", "SecondHandFragment", "SimpleOptionPublishFragment"};
        // taps[i] is the control tapped inside parts[i]; the avatar tap reaches
        // SecondHandFragment's listener as CLICK_AVATAR (0), and the publish tap publishes the
        // option picked just below.
        int[] taps = {R.id.label_second, R.id.follow_textV, R.id.label_first, R.id.avatar_imgV, R.id.publish_btn};
        // findViewById returns the first view with this id, which is the option list inside
        // SimpleOptionPublishFragment.
        ViewGroup options = activity.findViewById(R.id.content_recyclerV);
        // Tapping row 1 picks "Swap", so the later publish tap prints that option rather than the
        // choose-an-option prompt.
        options.getChildAt(1).performClick();
        for (int i = 0; i < names.length; i++) {
            // replaceAll collapses the runs of spaces that empty texts leave behind.
            System.out.println(names[i] + " shows: " + texts(activity.parts.get(i)).replaceAll(" +", " "));
            activity.parts.get(i).findViewById(taps[i]).performClick();
            // Idling after each tap lets its queued work finish before the next part is printed.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
