/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Stored string parameters, kept as a JSON object. */
public final class BundlePreference {
    private final PreferenceStore store;
    private final String key;

    public BundlePreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        String stored = store.preferences().getString(key, null);
        if (stored != null) {
            try {
                JSONObject json = new JSONObject(stored);
                for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                    String name = names.next();
                    bundle.putString(name, json.getString(name));
                }
            } catch (JSONException e) {
                store.logger().error.log("Error loading default event parameters");
            }
        }
        return bundle;
    }
}
