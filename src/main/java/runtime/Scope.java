package runtime;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope a scoped callback runs in.
 */
public interface Scope extends CoroutineScope {
}
