package stepservice

import androidx.lifecycle.Observer
import app.stepcounter.background.DispatchFunction
import com.zalrino.stepcounter.service.StepCounterService
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DayRecord

/**
 * Keeps the step service in the foreground with its ongoing notification, redrawn from today's row
 * each time the row changes, for as long as the service lives.
 */
class StepCounterLoop(private val service: StepCounterService) {
    suspend fun start() {
        withContext(Dispatchers.Main) {
            val notification = DispatchFunction(2, service)
            service.dayRepository.dayLiveData(LocalDate.now()).observe(service, Observer<DayRecord?> { notification(it) })
        }
    }
}
