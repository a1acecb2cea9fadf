package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Reports an exception a coroutine task threw, as coroutines report uncaught ones. */
public final class ExceptionHandling {

    private ExceptionHandling() {
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        // Uses the context's CoroutineExceptionHandler if it has one, else the global handling;
        // nothing is rethrown.
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
