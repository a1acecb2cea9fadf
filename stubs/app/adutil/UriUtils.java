/* Stand-in for Google Mobile Ads internals (not served here), under the names the app's code uses. */
package app.adutil;

import android.net.Uri;

/** Ad link handling. */
public final class UriUtils {
    public static final UriState sharedState = new UriState();

    /** Records the link and returns it with its scheme in lower case. */
    public static Uri handleUri(Uri uri) {
        sharedState.lastUri = uri.toString();
        return uri.normalizeScheme();
    }
}
