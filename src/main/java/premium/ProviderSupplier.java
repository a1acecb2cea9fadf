package premium;

import activity.HostActivity;

public final class ProviderSupplier extends db.LambdaBase implements functions.Function0
{
    public final HostActivity activity;

    public final int kind;

    public ProviderSupplier(HostActivity hostActivity,
                                      int i) {
        super(0);
        this.kind = i;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;

        HostActivity activity = this.activity;
        switch (i) {
            case 0:
                return activity.createFullyDrawnReporter();
            default:
                return activity.createViewModelFactory();
        }
    }
}
