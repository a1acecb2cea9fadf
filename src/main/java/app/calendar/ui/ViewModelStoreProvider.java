/*
 * Supplies the ViewModelStore of the owner resolved from a FragmentHolder, as a lazy Function0.
 * The owner is looked up on each invoke, so the store returned belongs to the owner current at
 * call time; every kind value takes the same path.
 */
package app.calendar.ui;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import holders.FragmentHolder;

import db.LambdaBase;

import owners.ViewModelOwnerUtils;

/**
 * Trả về {@link ViewModelStore} của owner lấy từ {@link FragmentHolder}.
 */
public final class ViewModelStoreProvider extends LambdaBase
        implements Function0 {

    public final FragmentHolder owner;
    public final int kind;

    public ViewModelStoreProvider(FragmentHolder fragmentHolder, int item) {
        super(0);
        this.kind = item;
        this.owner = fragmentHolder;
    }

    @Override
    public final ViewModelStore invoke() {
        switch (kind) {
            case 0:
                // Unlike the factory and extras providers there is no fallback here: the resolved
                // owner's store is returned directly.
                return ViewModelOwnerUtils.resolveOwner(this.owner).getViewModelStore();
            case 1:
                return ViewModelOwnerUtils.resolveOwner(this.owner).getViewModelStore();
            default:
                return ViewModelOwnerUtils.resolveOwner(this.owner).getViewModelStore();
        }
    }
}
