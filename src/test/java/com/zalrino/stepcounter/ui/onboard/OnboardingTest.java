/*
 * Robolectric tests for the onboarding flow. They cover the language list opened on first run or
 * from settings, and the three-page onboarding screen. openLanguages adds the first_run extra only
 * for the first-run path. choose finds a language row by code, taps it and returns its tick icon,
 * and ticked compares drawables by their constant state. The tests check the saved language and
 * the applied locale, where done and back lead, the order of the list, the absence of ads for
 * premium users, and the page-by-page move to the survey.
 */
package com.zalrino.stepcounter.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import billing.PremiumTesting;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.suvey.SuveyActivity;

import model.LanguageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pedometer.tracker.pro.R;
import pedometer.tracker.pro.StartAppTest;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SelectLanguageActivity openLanguages(boolean firstRun) {
        Intent intent = new Intent(app, SelectLanguageActivity.class);
        if (firstRun) {
            intent.putExtra("first_run", true);
        }
        // StartAppTest.launch returns the activity it started, cast here to the language screen.
        return (SelectLanguageActivity) StartAppTest.launch(intent);
    }

    /** Taps the row of the language with this code; returns its tick. */
    private ImageView choose(SelectLanguageActivity activity, String code) {
        int position = 0;
        // The code must be in the list, because the loop has no other stop.
        while (!((LanguageItem) activity.languageAdapter.items.get(position)).code.equals(code)) {
            position++;
        }
        RecyclerView list = activity.findViewById(R.id.rcv_language);
        // Scrolling and idling first make sure the row is laid out, so
        // findViewHolderForAdapterPosition returns a holder.
        list.scrollToPosition(position);
        StartAppTest.idle(0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        StartAppTest.idle(0);
        // The holder is looked up again after the click and idle, reading the tick from the row as
        // it stands now.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imv_tick);
    }

    private boolean ticked(ImageView tick) {
        // Each load of a drawable is a new object, so the comparison uses ConstantState, which is
        // shared by drawables from the same resource.
        return tick.getDrawable().getConstantState().equals(tick.getContext().getDrawable(R.drawable.ic_language_checked).getConstantState());
    }

    @Test
    public void firstRunChoiceIsSavedAppliedAndOnboards() {
        SelectLanguageActivity activity = openLanguages(true);
        assertEquals(View.GONE, activity.findViewById(R.id.imv_back).getVisibility());
        // The list shows 44 languages.
        assertEquals(44, activity.languageAdapter.getItemCount());
        ImageView french = choose(activity, "fr");
        assertTrue(ticked(french));
        ImageView german = choose(activity, "de");
        // Choosing German after French moves the single selection, so de becomes the selected
        // code.
        assertTrue(ticked(german));
        assertEquals("de", activity.languageAdapter.getSelectedLanguage().code);
        activity.findViewById(R.id.tv_done).performClick();

        // Done saves the code in the default shared preferences and sets SELECT_LANGUAGE in the
        // app preferences.
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(app).getString("PREF_SETTING_LANGUAGE", null));
        assertTrue(AppPreferences.preferences.getBoolean("SELECT_LANGUAGE", false));
        // StartAppTest.follow starts the activity that the language screen launched. Its locale
        // must be German.
        Activity onboard = StartAppTest.follow(activity);
        assertTrue(onboard instanceof OnboardActivity);
        assertEquals("de", onboard.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void fromSettingsItCanBeLeftOrGoesBackToMain() {
        SelectLanguageActivity activity = openLanguages(false);
        // Opened from settings, the back button is visible and simply finishes the screen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imv_back).getVisibility());
        activity.findViewById(R.id.imv_back).performClick();
        assertTrue(activity.isFinishing());

        activity = openLanguages(false);
        choose(activity, "it");
        activity.findViewById(R.id.tv_done).performClick();
        // From settings, done opens MainActivity instead of onboarding.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunKeepsTheUserUntilAChoice() {
        SelectLanguageActivity activity = openLanguages(true);
        // On first run with nothing chosen, neither back nor done leaves the screen.
        activity.onBackPressed();
        activity.findViewById(R.id.tv_done).performClick();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The ad stand-in fails: the loading dialog closes and its timeout is dropped.
        assertFalse(activity.loadingDialog.dialog.isShowing());
        assertNull(activity.handler);
    }

    @Test
    public void savedLanguageIsListedFirst() {
        // commit() writes synchronously, so the saved code is there before the screen opens.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PREF_SETTING_LANGUAGE", "ja").commit();
        assertEquals("ja", ((LanguageItem) openLanguages(false).languageAdapter.items.get(0)).code);
    }

    @Test
    public void premiumHasNoLoadingDialogNorAdCard() {
        PremiumTesting.buyThroughBilling();
        try {
            SelectLanguageActivity activity = openLanguages(true);
            // Premium users get no loading dialog, so the field stays null.
            assertNull(activity.loadingDialog);
            assertEquals(View.GONE, activity.findViewById(R.id.layout_card).getVisibility());
        } finally {
            PremiumTesting.clear();
        }
    }

    @Test
    public void nextPagesThroughAndLastPageOpensSurvey() {
        OnboardActivity activity = (OnboardActivity) StartAppTest.launch(new Intent(app, OnboardActivity.class));
        ViewPager2 pager = activity.findViewById(R.id.vp_onboard);
        DotsIndicator dots = activity.findViewById(R.id.dots_indicator);
        // Three pages, and the dots indicator's first child holds one dot per page.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, ((ViewGroup) dots.getChildAt(0)).getChildCount());
        View next = activity.findViewById(R.id.tv_next);
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        // SHOW_GUIDE_AGAIN stays unset on the pages before the last one.
        assertFalse(AppPreferences.preferences.getBoolean("SHOW_GUIDE_AGAIN", false));

        next.performClick();
        // Next on the last page sets the flag, opens SuveyActivity and finishes onboarding.
        assertTrue(AppPreferences.preferences.getBoolean("SHOW_GUIDE_AGAIN", false));
        assertEquals(SuveyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
