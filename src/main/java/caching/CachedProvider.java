/*
 * Caches the result with double-checked locking. The volatile instance is read without a lock, and
 * only a null read takes the monitor and asks the delegate for a value.
 */
package caching;

import provision.ObjectProvider;

/**
 * Wraps a provider so its first instance is kept and handed out on every later get.
 */
public final class CachedProvider implements ObjectProvider {
    private ObjectProvider delegate;
    private volatile Object instance;

    private CachedProvider(ObjectProvider delegate) {
        this.delegate = delegate;
    }

    /**
     * An already cached provider is returned as it is, so wrapping it twice does not stack two
     * caches.
     */
    public static ObjectProvider of(ObjectProvider delegate) {
        return delegate instanceof CachedProvider ? delegate : new CachedProvider(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
