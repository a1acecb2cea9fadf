/*
 * Supplies ViewModel plumbing from a host activity, chosen by kind. Kind 0 returns the activity's
 * default ViewModel provider factory, and every other kind returns its ViewModelStore. The value
 * is fetched again on each invoke, not cached.
 */
package premium;

import androidx.activity.ComponentActivity;

public final class ProviderSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final ComponentActivity activity;

    public final int kind;

    public ProviderSupplier(ComponentActivity hostActivity,
                                      int i) {
        // 0 is the arity of this no-argument function.
        super(0);
        this.kind = i;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;

        ComponentActivity activity = this.activity;
        switch (i) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getViewModelStore();
        }
    }
}
