package activity;

import kotlin.jvm.functions.Function0;

import app.fragment.HostActivity;

public final class FullyDrawnReporter implements Function0
{
    public final HostActivity activity;

    public FullyDrawnReporter(HostActivity hostActivity) {
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke()
    {
        this.activity.reportFullyDrawn();
        return null;
    }
}
