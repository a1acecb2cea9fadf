/*
 * Loads today's steps for a fixed source through the view model's repository whenever this
 * suspending function is invoked.
 */
package app.stepgoal

import com.zalrino.stepcounter.ui.steps.today.TodayViewModel
import java.time.LocalDate

class TodayStepsLoader(
    val viewModel: TodayViewModel,
    val source: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.dayRepository.loadTodaySteps(source, LocalDate.now())
    }
}
