/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.os.Bundle;

/** The app's identity as the runtime reports it: package, app ids and the current id. */
public final class AppMetadata extends ComponentBase {
    public final long initialTimestamp;
    public String admobAppId;
    public String currentId;
    private String gmpAppId;

    public AppMetadata(AppMeasurementImpl owner, long initialTimestamp) {
        super(owner);
        this.initialTimestamp = initialTimestamp;
    }

    @Override
    public void initialize() {
        Bundle metaData = runtime().config.metaData();
        gmpAppId = metaData.getString("google_app_id");
        admobAppId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    public String packageName() {
        return context().getPackageName();
    }

    public String gmpAppId() {
        return gmpAppId;
    }

    /** Drops what was derived from the previous id. */
    public void invalidate() {
        gmpAppId = null;
        admobAppId = null;
        initialize();
    }
}
