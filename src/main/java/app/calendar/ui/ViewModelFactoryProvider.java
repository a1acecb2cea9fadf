/*
 * Supplies the ViewModelProvider.Factory for a fragment-held owner, for use as a lazy Function0.
 * invoke resolves the ViewModelStoreOwner from the FragmentHolder at call time. It uses that
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory and returns
 * a non-null factory, and otherwise asks fallbackOwner for its default factory. It mirrors
 * ViewModelStoreProvider and CreationExtrasProvider, which resolve the same kind of holder for the
 * store and for the extras.
 */
package app.calendar.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import fragments.FragmentFallbackOwner;

import kotlin.jvm.functions.Function0;

import holders.FragmentHolder;

import db.LambdaBase;

import owners.ViewModelOwnerUtils;

/**
 * Trả về factory mặc định của owner; nếu không có thì dùng factory của fragment dự phòng.
 */
public final class ViewModelFactoryProvider extends LambdaBase
        implements Function0 {

    /** Fragment dự phòng khi owner không có factory */
    public final FragmentFallbackOwner fallbackOwner;
    /**
     * Resolved on each invoke rather than in the constructor, so the lookup reflects the owner at
     * the time the factory is needed.
     */
    public final FragmentHolder owner;
    /**
     * Picks a switch branch; the branches for 0, 1 and any other value are identical.
     */
    public final int kind;

    public ViewModelFactoryProvider(FragmentFallbackOwner fragmentFallbackOwner, FragmentHolder fragmentHolder, int item) {
        super(0);
        this.kind = item;
        this.fallbackOwner = fragmentFallbackOwner;
        this.owner = fragmentHolder;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        HasDefaultViewModelProviderFactory provider = null;
        FragmentHolder fragmentHolder;
        ViewModelStoreOwner storeOwner;
        ViewModelProvider.Factory factory;
        switch (kind) {
            case 0:
                fragmentHolder = owner;
                FragmentFallbackOwner fragmentFallbackOwner1 = fallbackOwner;
                storeOwner = ViewModelOwnerUtils.resolveOwner(fragmentHolder);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                // Two cases lead to fallbackOwner: an owner without default factories, and an
                // owner whose getDefaultViewModelProviderFactory returns null.
                if (provider != null) {
                    factory = provider.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Reached only when the owner gave no factory, and fallbackOwner must then be
                // non-null.
                return fragmentFallbackOwner1.getDefaultViewModelProviderFactory();
            case 1:
                fragmentHolder = owner;
                FragmentFallbackOwner fragmentFallbackOwner2 = fallbackOwner;
                storeOwner = ViewModelOwnerUtils.resolveOwner(fragmentHolder);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                if (provider != null) {
                    factory = provider.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return fragmentFallbackOwner2.getDefaultViewModelProviderFactory();
            default:
                fragmentHolder = owner;
                FragmentFallbackOwner fragmentFallbackOwner3 = fallbackOwner;
                storeOwner = ViewModelOwnerUtils.resolveOwner(fragmentHolder);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                if (provider != null) {
                    factory = provider.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return fragmentFallbackOwner3.getDefaultViewModelProviderFactory();
        }
    }
}
