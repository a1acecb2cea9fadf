/*
 * Checks that the DayRepository from TodayTesting is the very instance held by the today page's
 * view model and by the history activity, so both screens share one repository.
 */
package di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.stepgoal.AdHost;
import app.stepgoal.TodayTesting;

import com.zalrino.stepcounter.ui.history.DetailHistoryActivity;
import com.zalrino.stepcounter.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import repository.DayRepository;

@RunWith(RobolectricTestRunner.class)
public class DependencyGraphTest {

    @Test
    public void screensAndViewModelsShareTheGraphsDayRepository() {
        DayRepository repository = TodayTesting.repository();
        assertNotNull(repository);

        MainActivity main = TodayTesting.launchMain().get();
        AdHost today = (AdHost) TodayTesting.page(main);
        assertSame(repository, today.getViewModel().dayRepository);

        // The history activity is built directly and taken through setup, without navigating to
        // it.
        DetailHistoryActivity history = Robolectric.buildActivity(DetailHistoryActivity.class).setup().get();
        assertSame(repository, history.dayRepository);
    }
}
