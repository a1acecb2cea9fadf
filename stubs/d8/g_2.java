/* Stand-in Firebase Crashlytics piece under its shrunk name (not served here); only app/support/TaggedHolder.kt, which no job reaches, names it. */
package d8;

/** Crash-reporting helpers. */
import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    /** The id of a resource of the app by name and type, 0 when there is none. */
    public static int f(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
