/*
 * A zero-argument function that reports the host activity as fully drawn and returns null.
 */
package activity;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

public final class FullyDrawnReporter implements Function0
{
    public final ComponentActivity activity;

    public FullyDrawnReporter(ComponentActivity hostActivity) {
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke()
    {
        this.activity.reportFullyDrawn();
        return null;
    }
}
