/*
 * Tests the main screen's today, week and month tabs and its premium icon. tap clicks a tab, runs
 * pending work, checks that the tab is selected and shown in blue, then returns the page
 * TodayTesting.page reports. Each test's premium purchase is cleared afterward.
 */
package steps;

import static app.stepgoal.TodayTesting.idle;
import static app.stepgoal.TodayTesting.launchMain;
import static app.stepgoal.TodayTesting.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.calendar.ui.MonthFragment;
import app.stats.WeekFragment;
import app.stepgoal.AdHost;

import billing.PremiumTesting;

import com.zalrino.stepcounter.ui.main.MainActivity;
import com.zalrino.stepcounter.ui.premium.PremiumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pedometer.tracker.pro.R;

@RunWith(RobolectricTestRunner.class)
public class StepsFragmentTest {
    @After
    public void storeEmpty() {
        // Removes any purchase so later tests start without premium.
        PremiumTesting.clear();
    }

    private static Object tap(MainActivity main, int tab) {
        main.findViewById(tab).performClick();
        idle(0);
        TextView tabView = main.findViewById(tab);
        assertTrue(tabView.isSelected());
        assertEquals(main.getColor(R.color.color_blue), tabView.getCurrentTextColor());
        return page(main);
    }

    @Test
    public void tabsSwapTheirPages() {
        MainActivity main = launchMain().get();
        Object today = page(main);
        assertTrue(today instanceof AdHost);
        assertSame(today, tap(main, R.id.tv_today)); // already shown: no new page
        assertTrue(tap(main, R.id.tv_week) instanceof WeekFragment);
        // A tab that is no longer selected takes a different color.
        assertEquals(main.getColor(R.color.color_4B5563), ((TextView) main.findViewById(R.id.tv_today)).getCurrentTextColor());
        assertTrue(tap(main, R.id.tv_month) instanceof MonthFragment);
        assertTrue(tap(main, R.id.tv_today) instanceof AdHost);
    }

    @Test
    public void premiumIconOpensPremiumUnlessBought() {
        MainActivity main = launchMain().get();
        main.findViewById(R.id.ic_premium).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        PremiumTesting.buyThroughBilling();
        // After the purchase, a newly launched main screen hides the icon.
        assertEquals(View.GONE, launchMain().get().findViewById(R.id.ic_premium).getVisibility());
    }
}
