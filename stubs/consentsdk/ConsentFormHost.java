package consentsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the User Messaging Platform's form view: the view a consent form draws in.
 */
public final class ConsentFormHost extends FrameLayout {
    public final ConsentFormOptions options = new ConsentFormOptions();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ConsentFormHost(Context context) {
        super(context);
    }

    public void logEvent(String name, String value) {
        Log.d("UserMessagingPlatform", name + " " + value);
    }
}
