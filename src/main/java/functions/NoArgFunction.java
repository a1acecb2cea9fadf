package functions;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function written as call(); invoking it calls call().
 */
public interface NoArgFunction extends Function0 {
    Object call();

    @Override
    default Object invoke() {
        // Lets a call() lambda stand in wherever Kotlin wants a Function0.
        return call();
    }
}
