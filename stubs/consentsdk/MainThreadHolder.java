package consentsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the User Messaging Platform's main-thread handler.
 */
public final class MainThreadHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHolder() {
    }
}
