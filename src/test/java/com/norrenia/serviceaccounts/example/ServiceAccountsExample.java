/*
 * The host's part, run under Robolectric as the phone's stand-in: an activity sets the build and
 * the logged-in state, shows the three views and the two screens with sample data, and prints what
 * each shows and what the listeners get. Run it with the README's example command; it asserts
 * nothing, and its name keeps it out of the test run.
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

@RunWith(RobolectricTestRunner.class)
public class ServiceAccountsExample {

    public static class ExampleActivity extends FragmentActivity {
        final List<View> shown = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AppBuildManager.getInstance().setBuildApk(BuildApk.LIZHOU);
            AppUserManager.getInstance().setLoggedIn(true);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);

            HotNewLabelView labels = new HotNewLabelView(this);
            labels.setChooseTypeListener(type -> System.out.println("HotNewLabelView chose type " + type));
            ServiceAccountItem item = new ServiceAccountItem(this);
            item.setItemType("Second-hand market");
            item.setTypeMark("Official");
            item.setFollowCount(1234);
            item.setFollowed(false);
            item.setFollowedChangedListener(followed -> System.out.println("ServiceAccountItem follow tapped, followed=" + followed));
            TwoLabelView twoLabels = new TwoLabelView(this);
            twoLabels.setLabels("Selling", "Wanted");
            twoLabels.setChooseLabelListener(index -> System.out.println("TwoLabelView chose label " + index));

            Bundle itemArgs = new Bundle();
            itemArgs.putString(SecondHandFragment.ARG_NAME, "Ann");
            itemArgs.putString(SecondHandFragment.ARG_TIME, "2 hours ago");
            itemArgs.putString(SecondHandFragment.ARG_TITLE, "City bike");
            itemArgs.putString(SecondHandFragment.ARG_PRICE, "40");
            itemArgs.putString(SecondHandFragment.ARG_CONTENT, "Rides well, new tyres.");
            itemArgs.putStringArrayList(SecondHandFragment.ARG_IMAGES, new ArrayList<>(List.of("bike-front.png", "bike-side.png")));
            itemArgs.putLong(SecondHandFragment.ARG_LIKE_COUNT, 1234);
            itemArgs.putString(SecondHandFragment.ARG_LOCATION, "Harbour Road 3");
            itemArgs.putString(SecondHandFragment.ARG_PHONE, "5550100");
            itemArgs.putStringArrayList(SecondHandFragment.ARG_COMMENTS, new ArrayList<>(List.of("Still for sale?", "Yes")));
            itemArgs.putStringArrayList(SecondHandFragment.ARG_LIKERS, new ArrayList<>(List.of("Bob")));
            SecondHandFragment secondHand = new SecondHandFragment();
            secondHand.setArguments(itemArgs);
            secondHand.setItemClickListener(type -> System.out.println("SecondHandFragment tap reported: " + type));

            Bundle optionArgs = new Bundle();
            optionArgs.putString(SimpleOptionPublishFragment.ARG_TITLE, "Publish as");
            optionArgs.putStringArrayList(SimpleOptionPublishFragment.ARG_OPTIONS, new ArrayList<>(List.of("Sell", "Swap", "Give away")));
            SimpleOptionPublishFragment publish = new SimpleOptionPublishFragment();
            publish.setArguments(optionArgs);
            publish.setPublishListener(option -> System.out.println("SimpleOptionPublishFragment published: " + option));

            for (View view : List.of(labels, item, twoLabels, new FrameLayout(this), new FrameLayout(this))) {
                if (view.getId() == View.NO_ID) view.setId(View.generateViewId());
                root.addView(view);
                shown.add(view);
            }
            ScrollView scroll = new ScrollView(this);
            scroll.addView(root);
            setContentView(scroll);
            getSupportFragmentManager().beginTransaction()
                    .add(shown.get(3).getId(), secondHand).add(shown.get(4).getId(), publish).commitNow();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void run() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String[] names = {"HotNewLabelView", "ServiceAccountItem", "TwoLabelView", "SecondHandFragment", "SimpleOptionPublishFragment"};
        for (int i = 0; i < names.length; i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(activity.shown.get(i), texts);
            System.out.println(names[i] + " shows: " + texts);
        }
        ViewGroup options = activity.findViewById(R.id.content_recyclerV);
        for (View view : List.of(activity.shown.get(0).findViewById(R.id.label_second), activity.findViewById(R.id.follow_textV),
                activity.shown.get(2).findViewById(R.id.label_second), activity.findViewById(R.id.avatar_imgV),
                options.getChildAt(1), activity.findViewById(R.id.publish_btn))) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
