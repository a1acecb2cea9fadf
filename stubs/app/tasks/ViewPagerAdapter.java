/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The runtime's configuration: the manifest's meta-data and the feature flags. */
public final class ViewPagerAdapter {
    public final Context context;
    public String debugPackage;
    public ConfigProvider configProvider;
    private Bundle metaData;

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    public Bundle metaData() {
        if (metaData == null) {
            try {
                Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                metaData = bundle == null ? Bundle.EMPTY : bundle;
            } catch (PackageManager.NameNotFoundException e) {
                metaData = Bundle.EMPTY;
            }
        }
        return metaData;
    }

    public boolean isEnabled(String appId, FeatureFlag flag) {
        return (Boolean) flag.get(appId);
    }

    /** A manifest Boolean, or null when the manifest does not set it. */
    public Boolean getBoolean(String key) {
        return metaData().containsKey(key) ? metaData().getBoolean(key) : null;
    }

    public ConsentStatus getConsentStatus(String key, boolean allowDefault) {
        Boolean value = getBoolean(key);
        if (value == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        return value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    public boolean isPackageSide() {
        return false;
    }

    public boolean hasExplicitCollectionSetting() {
        return getBoolean("firebase_analytics_collection_enabled") != null;
    }

    public boolean collectionEnabled() {
        Boolean enabled = getBoolean("firebase_analytics_collection_enabled");
        return enabled == null || enabled;
    }
}
