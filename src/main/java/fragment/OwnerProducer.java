package fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The owner producer of a fragment's view models: returns the fragment itself.
 */
public final class OwnerProducer implements Function0<Fragment> {
    public final int kind;
    public final Fragment fragment;

    public OwnerProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        // Always the same fragment, so the view models it owns are scoped to this fragment.
        return fragment;
    }
}
