/*
 * Wraps a context, keeping its application context unless that is null, and asks the platform
 * package manager whether the app runs as an instant app.
 */
package pm;

import android.content.Context;

/** The app's package as the package manager sees it. */
public final class PackageWrapper {
    public final Context context;

    private PackageWrapper(Context context) {
        this.context = context;
    }

    public static PackageWrapper of(Context context) {
        return new PackageWrapper(context.getApplicationContext() == null ? context : context.getApplicationContext());
    }

    public boolean isInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}
