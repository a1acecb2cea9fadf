/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/** The measurement runtime: its components, created once per process. */
public final class AppMeasurementImpl {
    public final Context context;
    public final long startTime = System.currentTimeMillis();
    public final ComponentHelper scheduler = new ComponentHelper();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final ViewPagerAdapter config;
    public final MeasurementUtils utils;
    public final PreferenceStore prefs;
    public final FrontendService frontend;
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker();
    public final AtomicInteger initializedComponents = new AtomicInteger();
    /** The components start-up initializes: the utilities, the preferences and the app metadata. */
    public final int expectedComponents = 3;
    public AuxComponent auxComponent;
    public AppMetadata appMetadata;
    public LocalStore localStore;
    public ServiceClient serviceClient;
    public String configuredId;
    public boolean initialized;

    public AppMeasurementImpl(Context context) {
        this.context = context.getApplicationContext();
        this.config = new ViewPagerAdapter(this.context);
        this.utils = new MeasurementUtils(this);
        this.prefs = new PreferenceStore(this);
        this.frontend = new FrontendService(this);
    }

    public static void ensureReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureValid(Object component) {
        ensureReady(component);
    }

    public static void ensureStarted(Object component) {
        ensureReady(component);
    }

    public AppMetadata getAppMetadata() {
        ensureReady(appMetadata);
        return appMetadata;
    }

    public ServiceClient getServiceClient() {
        ensureReady(serviceClient);
        return serviceClient;
    }

    /** Uploading needs the measurement service, which is not here. */
    public boolean canUpload() {
        return false;
    }

    public boolean isEnabled() {
        return config.collectionEnabled();
    }

    public void verifyState() {
        if (!initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }
}
