/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** What the runtime sends about the app with each batch. */
public final class AppInfo {
    public final String packageName;
    public final String gmpAppId;

    public AppInfo(String packageName, String gmpAppId) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
    }
}
