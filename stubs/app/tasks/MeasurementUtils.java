/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.x0_2;

/** Checks and small helpers the runtime uses. */
public final class MeasurementUtils extends ComponentBase {
    public MeasurementUtils(AppMeasurementImpl owner) {
        super(owner);
    }

    public boolean matchesDebugApp(String packageName, String debugPackage) {
        return !TextUtils.isEmpty(debugPackage) && debugPackage.equals(packageName);
    }

    /** Trigger URIs come from the platform's measurement API, from API 30. */
    public boolean supportsTriggers() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public boolean hasPermission(String permission) {
        return context().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when either id is set and differs from the stored one. */
    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) {
            return !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.isEmpty(admobAppId) && !admobAppId.equals(storedAdmobAppId);
    }

    public void sendLong(x0_2 receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.e0(bundle);
        } catch (RemoteException e) {
            logger().warn.logArg(e, "Error returning long value to wrapper");
        }
    }
}
