package remote;

import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Stand-in for Google Mobile Ads' paid-event listener wrapper: hands each paid event on to the
 * app's listener.
 */
public final class AdEventHandler {
    public final OnPaidEventListener listener;

    public AdEventHandler(OnPaidEventListener listener) {
        this.listener = listener;
    }

    public void onPaidEvent(long valueMicros, String currencyCode) {
        if (listener != null) {
            listener.onPaidEvent(valueMicros, currencyCode);
        }
    }
}
