package ui

import com.zalrino.stepcounter.ui.steps.today.TodayViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The coroutine a today-page save is launched with: it runs the database block off the main
 * thread.
 */
class SaveStepsCoroutine(
    @JvmField val viewModel: TodayViewModel,
    @JvmField val block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until block finishes on the IO dispatcher; scope is not
        // used.
        withContext(Dispatchers.IO) { block() }
    }
}
