package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Paid-event listener set on each shown ad; kind names the format: 9 app open, 10 interstitial,
 * 11 native. Each paid event is logged with its format.
 */
public final class RequestCounter implements OnPaidEventListener {
    public final int kind;

    public RequestCounter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(long valueMicros, String currencyCode) {
        // Any kind other than 9 or 10 is logged as native.
        String format = kind == 9 ? "app_open" : kind == 10 ? "interstitial" : "native";
        // valueMicros is in millionths of the currency, so 1500000 means 1.5 units.
        Log.d("AdRevenue", format + ": " + valueMicros + " " + currencyCode);
    }
}
