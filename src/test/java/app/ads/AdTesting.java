package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What the ads tests share: the ad requests the stand-in logged, and a counting callback. */
public final class AdTesting {
    private AdTesting() {
    }

    /** Gives the device's active network internet access (Robolectric's has none), as ads need. */
    public static void goOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's network has no internet capability until one is added here.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Only the active network is given the capability.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The unit ids of the requests of one format ("interstitial", "native", ...), in order. */
    public static List<String> requests(String format) {
        // Keeps what follows the prefix: "Loading banner ad u1" gives "u1".
        String prefix = "Loading " + format + " ad ";
        List<String> units = new ArrayList<>();
        // Robolectric clears the log between tests, so the list covers only this test's requests.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.startsWith(prefix)) {
                units.add(item.msg.substring(prefix.length()));
            }
        }
        return units;
    }

    /** A callback that counts its calls. */
    public static final class Counter implements Function0<Unit> {
        public int calls;

        @Override
        public Unit invoke() {
            calls++;
            return Unit.INSTANCE;
        }
    }
}
