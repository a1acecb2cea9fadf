/* Stand-in for Google Mobile Ads internals (not served here), under the names the app's code uses. */
package app.adservices;

import android.content.Context;

/** An ad request's context and its settings. */
public final class AdRequestContext {
    public final Context context;
    public final Settings settings;

    public AdRequestContext(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }

    public static final class Settings {
        public final String value;

        public Settings(String value) {
            this.value = value;
        }
    }
}
