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
import com.norrenia.serviceaccounts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LabelViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void labelsFollowTypeOrdersInTheBuildColour() {
        AppBuildManager.getInstance().setBuildApk(BuildApk.LIZHOU);
        HotNewLabelView view = new HotNewLabelView(context);
        view.setTypeOrders(new int[]{1, 0, 2});
        assertEquals("Hot New Nearby", view.labelFirst.getText() + " " + view.labelSecond.getText() + " " + view.labelThird.getText());
        assertEquals(context.getColor(R.color.color_lizhou_label_select), view.labelFirst.getCurrentTextColor());
        AppBuildManager.getInstance().setBuildApk(BuildApk.LUZHOU);
        assertEquals(context.getColor(R.color.color_label_select), new HotNewLabelView(context).labelFirst.getCurrentTextColor());
    }

    @Test
    public void tapSelectsTabAndReportsItsType() {
        HotNewLabelView view = new HotNewLabelView(context);
        List<Integer> reported = new ArrayList<>();
        view.setChooseTypeListener(reported::add);
        view.setTypeOrders(new int[]{1, 0, 2});
        view.labelSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), reported);
        assertEquals(Typeface.BOLD, view.labelSecond.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, view.labelFirst.getTypeface().getStyle());
        assertEquals(View.VISIBLE, view.bgLabelSecondLine.getVisibility());
        assertEquals(View.GONE, view.bgLabelFirstLine.getVisibility());

        HotNewLabelView_ViewBinding binding = new HotNewLabelView_ViewBinding(view, view);
        binding.unbind();
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
