package container;

import android.content.Context;

import ads.ConsentManager;

import reporting.ReportingClient;

/**
 * The application's shared services, set up once when the application starts.
 */
public final class AppContainer {
    public final Context context;
    /**
     * Not final, and null until assigned after construction.
     */
    public ReportingClient reportingClient;
    public ConsentManager consentManager;

    public AppContainer(Context context) {
        this.context = context;
    }
}
