package reporting;

import android.app.Application;

/**
 * The application's reporting client; it reports nothing on its own.
 */
public final class ReportingClient {
    public final Application application;

    /**
     * Keeps the application; nothing is sent from this class.
     */
    public ReportingClient(Application application) {
        this.application = application;
    }
}
