/* Stand-in for Google Mobile Ads internals (not served here), under the names the app's code uses. */
package app.adservices;

import app.adutil.UriUtils;

/** The ad services shared by the process. */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final UriUtils uriUtils = new UriUtils();
}
