/* Stand-in piece of the Google Mobile Ads SDK (not served here): no ad fills, and nothing is reported. */
package adstats;

import android.util.Log;

/** An ad session; its latency reporter logs the timings and sends nothing. */
public final class AdSession {
    /** Reports how long ad requests took. */
    public static final class LatencyReporter {
        public void reportSuccess(int requestType, long latencyMillis) {
            Log.v("Ads", "Latency " + latencyMillis + " ms for request type " + requestType);
        }

        public void reportFailure(int requestType, long latencyMillis, Object request, Object response, String error) {
            Log.v("Ads", "Failed after " + latencyMillis + " ms for request type " + requestType + ": " + error);
        }
    }

    public final LatencyReporter latencyReporter = new LatencyReporter();
}
