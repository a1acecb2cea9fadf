package app.stepgoal

import com.zalrino.stepcounter.ui.steps.today.TodayViewModel
import java.time.LocalDate
import kotlin.coroutines.Continuation
import model.DayRecord

/**
 * Gives today's row a new step goal (a day with no row yet gets one with no steps); the steps still
 * missing and the reached status follow from the new goal.
 */
class UpdateGoalBlock(
    @JvmField val viewModel: TodayViewModel,
    @JvmField val goal: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Uses the device's current date in the default time zone.
        val today = LocalDate.now()
        val day = viewModel.dayRepository.findByDate(today)
        // An existing row keeps its steps and duration; a new row starts at 0 steps and 0 ms.
        viewModel.dayRepository.emit(DayRecord(today, day?.steps ?: 0, goal, day?.durationMillis ?: 0L))
    }
}
