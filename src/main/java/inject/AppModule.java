package inject;

import android.app.Application;

/** The module that provides the application. */
public final class AppModule {
    /**
     * The application this module hands to the graph.
     */
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
