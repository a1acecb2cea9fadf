/*
 * Supplies the default CreationExtras for a fragment-held owner, for use as a lazy Function0.
 * invoke resolves the ViewModelStoreOwner from the FragmentHolder at call time, so the owner is
 * looked up each time the extras are needed rather than when this object is built. When that owner
 * offers defaults the extras come from it; otherwise the empty extras singleton is returned.
 */
package app.calendar.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import extras.EmptyCreationExtras;

import kotlin.jvm.functions.Function0;

import holders.FragmentHolder;

import db.LambdaBase;

import owners.ViewModelOwnerUtils;

/**
 * Trả về {@link CreationExtras} mặc định của owner, hoặc extras rỗng nếu owner không có.
 */
public final class CreationExtrasProvider extends LambdaBase
        implements Function0 {

    public final FragmentHolder owner;
    /**
     * Selects a switch branch in invoke; the branches for 0, 1 and any other value all run the
     * same lookup.
     */
    public final int kind;

    public CreationExtrasProvider(FragmentHolder fragmentHolder, int item) {
        super(0);
        this.kind = item;
        this.owner = fragmentHolder;
    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory provider = null;
        FragmentHolder fragmentHolder;
        ViewModelStoreOwner storeOwner;
        switch (kind) {
            case 0:
                fragmentHolder = owner;
                storeOwner = ViewModelOwnerUtils.resolveOwner(fragmentHolder);
                // An owner that does not implement HasDefaultViewModelProviderFactory leaves
                // provider null, which leads to the empty extras.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                // An owner without defaults raises no exception: a plain ViewModelStoreOwner
                // yields EmptyCreationExtras.INSTANCE.
                return provider != null ? provider.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            case 1:
                fragmentHolder = owner;
                storeOwner = ViewModelOwnerUtils.resolveOwner(fragmentHolder);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            default:
                fragmentHolder = owner;
                storeOwner = ViewModelOwnerUtils.resolveOwner(fragmentHolder);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
        }
    }
}
