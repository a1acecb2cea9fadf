package stepservice

import androidx.lifecycle.Observer
import app.stepcounter.background.DispatchFunction
import com.zalrino.stepcounter.service.StepCounterService
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import model.DayRecord

/**
 * Keeps the step service in the foreground with its ongoing notification, redrawn from today's row
 * each time the row changes, and counts the walking time while the service runs: each second in
 * which steps are detected adds a second to today's row.
 */
class StepCounterLoop(private val service: StepCounterService) {
    suspend fun start() {
        // LiveData.observe must be called on the main thread.
        withContext(Dispatchers.Main) {
            val notification = DispatchFunction(2, service)
            // The observer is bound to the service's lifecycle, so it is removed when the service
            // is destroyed.
            service.dayRepository.dayLiveData(LocalDate.now()).observe(service, Observer<DayRecord?> { notification(it) })
        }
        // The flag is read once per second, so the loop ends up to a second after running clears.
        while (StepCounterService.running) {
            // The second is timed on the main looper, like the service's no-step timeout.
            withContext(Dispatchers.Main) { delay(1000) }
            // Read after the delay, so it reflects the second just past.
            if (StepCounterService.stepDetected) {
                service.dayRepository.addDuration(1000, LocalDate.now())
            }
        }
    }
}
