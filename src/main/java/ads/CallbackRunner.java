/*
 * Wraps a Kotlin function as a Runnable so it can be posted to an Android Handler, as
 * ConsentManager does with its 10-second consent timeout. Every kind value, including any outside
 * 0 to 4, takes the same path: it checks that the callback is non-null, invokes it once and
 * discards the result.
 */
package ads;

import app.reporting.encoders.Preconditions;

import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Runnable {
    public final int kind;
    public final Function0 callback;

    /**
     * kind only selects a switch branch; the callback is stored as given and runs on each call to
     * run.
     */
    public CallbackRunner(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                Preconditions.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            case 1:
                Preconditions.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            case 2:
                Preconditions.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            case 3:
                Preconditions.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            case 4:
                Preconditions.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            default:
                Preconditions.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
        }
    }
}
