package premium;

import app.fragment.HostActivity;

public final class ProviderSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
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
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getViewModelStore();
        }
    }
}
