package common;

import android.content.Context;
import android.util.Log;

/**
 * Writes a component's messages to the device log under its category.
 */
public final class LogSink {
    public static final LogCategory category = new LogCategory("NekoAdsLoader");

    public static void log(Context context, String source, String message) {
        // context is not used. Messages go out at info level, each prefixed with its source.
        Log.i(category.tag, source + ": " + message);
    }
}
