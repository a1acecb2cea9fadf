/*
 * Drives the three-page body survey in a ViewPager2. Each page's next button stores the picked
 * value and advances the pager. Skip stores fixed defaults. The last page starts the permission
 * screen or the main screen, depending on ACTIVITY_RECOGNITION. Helpers wait for the pager, find
 * each page's fragment, turn number pickers as a user would, and read the started activity.
 */
package com.zalrino.stepcounter.ui.suvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.NumberPicker;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.BaseFragment;

import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.permission.PermissionActivity;

import layouts.SurveyOneBinding;
import layouts.SurveyThreeBinding;
import layouts.SurveyTwoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import pedometer.tracker.pro.R;
import pedometer.tracker.pro.StartAppTest;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SuveyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SuveyActivity open() {
        return (SuveyActivity) StartAppTest.launch(new Intent(app, SuveyActivity.class));
    }

    /** The pager's page, once it has scrolled there. */
    private BaseFragment page(SuveyActivity activity, int index) {
        // Idling 1000 ms lets the pager's scroll finish. The index check fails if a click did not
        // advance it.
        StartAppTest.idle(1000);
        assertEquals(index, ((ViewPager2) activity.findViewById(R.id.vp_onboard)).getCurrentItem());
        // FragmentStateAdapter tags its fragments "f" plus the item id, which here is the
        // position.
        return (BaseFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    /** Turns a picker as a user does: its value changes and its listener hears of it. */
    private void pick(NumberPicker picker, int value) {
        // NumberPicker.setValue does not notify its listener, so the private listener field is
        // read and called by hand with the old and new values.
        NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(picker, "mOnValueChangeListener");
        int old = picker.getValue();
        picker.setValue(value);
        listener.onValueChange(picker, old, value);
    }

    private String next(SuveyActivity activity) {
        // Runs any posted work so that a pending startActivity has happened before the queue is
        // read.
        StartAppTest.idle(0);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextSavesEachPageThenAsksForThePermission() {
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        SuveyActivity activity = open();
        ((SurveyOneBinding) page(activity, 0).binding).tvNext.performClick();
        SurveyThreeBinding weight = (SurveyThreeBinding) page(activity, 1).binding;
        pick(weight.numberCm, 72);
        pick(weight.numberMet, 5);
        weight.tvNext.performClick();
        // The weight page has two pickers, and 72 and 5 are stored as 72.5.
        assertEquals(72.5f, AppPreferences.preferences.getFloat("VALUE_WEIGH", 0f), 0.001f);

        SurveyTwoBinding height = (SurveyTwoBinding) page(activity, 2).binding;
        pick(height.numberCm, 82);
        height.tvNext.performClick();
        // Picking 82 on the height page stores 182.
        assertEquals(182, AppPreferences.preferences.getInt("VALUE_HEIGHT", 0));
        // With the permission denied, the survey leads to the permission screen, marks the body
        // set up and finishes.
        assertEquals(PermissionActivity.class.getName(), next(activity));
        assertTrue(AppPreferences.preferences.getBoolean("SET_UP_BODY", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipSavesTheDefaultsAndGoesToMainWhenGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // Stores other values first so the test shows that skip overwrites them with 70 and 170.
        AppPreferences.preferences.edit().putFloat("VALUE_WEIGH", 55f).putInt("VALUE_HEIGHT", 150).commit();
        SuveyActivity activity = open();
        ((SurveyOneBinding) page(activity, 0).binding).tvSkip.performClick();
        ((SurveyThreeBinding) page(activity, 1).binding).tvSkip.performClick();
        ((SurveyTwoBinding) page(activity, 2).binding).tvSkip.performClick();
        assertEquals(70f, AppPreferences.preferences.getFloat("VALUE_WEIGH", 0f), 0.001f);
        assertEquals(170, AppPreferences.preferences.getInt("VALUE_HEIGHT", 0));
        // With the permission granted, the main screen follows instead.
        assertEquals(MainActivity.class.getName(), next(activity));
    }
}
