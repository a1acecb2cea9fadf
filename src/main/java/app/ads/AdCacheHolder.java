/*
 * Holds an AppOpenAdCache so that an AdStateCallback of kind 0 can reset that cache's showing
 * flag.
 */
package app.ads;

public final class AdCacheHolder {
    public final AppOpenAdCache cache;

    public AdCacheHolder(AppOpenAdCache adCache) {
        this.cache = adCache;
    }
}
