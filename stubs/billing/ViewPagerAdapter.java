/* Stand-in piece of the Google Mobile Ads SDK (not served here): no ad fills, and nothing is reported. */
package billing;

import android.util.Log;

import java.util.Map;

/** The ad overlay's state (vendor, details, active) and its event reports, which are only logged. */
public final class ViewPagerAdapter {
    public String vendor;
    public Object details;
    public boolean active;

    public void report(String event) {
        Log.v("Ads", "Overlay event " + event + " from " + vendor);
    }

    public void reportWithParams(String event, Map params) {
        Log.v("Ads", "Overlay event " + event + " " + params);
    }
}
