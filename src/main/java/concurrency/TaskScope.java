package concurrency;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope a suspend block runs in.
 */
public interface TaskScope extends CoroutineScope {
}
