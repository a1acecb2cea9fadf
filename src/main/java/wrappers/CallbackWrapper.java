package wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts a target to a no-argument function; kind names the call site. Every kind runs the target
 * (a Function0, or a Runnable) and returns its result, or Unit for a Runnable.
 */
public final class CallbackWrapper implements Function0 {
    public final Object target;
    public final int kind;

    public CallbackWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 4 has no case of its own, so it falls to default, as does any unlisted kind.
        switch (kind) {
            case 0:
                // Data store file producer.
                return ((Function0) target).invoke();
            case 1:
                // Last banner unit failed: the caller's failure callback, which may be absent.
                return target == null ? Unit.INSTANCE : ((Function0) target).invoke();
            case 2:
                // App-open ad loaded: the show-complete listener.
                return ((Function0) target).invoke();
            case 3:
                // Interstitial loaded.
                return ((Function0) target).invoke();
            case 5:
                // Splash: the next step runs whether or not an ad showed.
                if (target instanceof Function0) {
                    return ((Function0) target).invoke();
                }
                ((Runnable) target).run();
                return Unit.INSTANCE;
            case 6:
            case 7:
            case 8:
                // View model owner producers: the owner itself.
                return ((Function0) target).invoke();
            default:
                // The default branch checks Runnable first, the reverse of kind 5.
                if (target instanceof Runnable) {
                    ((Runnable) target).run();
                    return Unit.INSTANCE;
                }
                return ((Function0) target).invoke();
        }
    }
}
