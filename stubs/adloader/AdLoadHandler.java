/* Stand-in piece of the Google Mobile Ads SDK (not served here): takes the ad responses handed to it; none arrive, as no ad fills. */
package adloader;

import com.google.android.gms.internal.ads.su;

public final class AdLoadHandler {
    public su lastResponse;

    public static void process(AdLoadHandler handler, su response) {
        handler.lastResponse = response;
    }
}
