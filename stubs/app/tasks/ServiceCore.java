/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The upload side of the runtime: its components, the queued work and stored user properties. */
public final class ServiceCore {
    public final AppMeasurementImpl runtime;
    public final ConfigProvider configProvider = new ConfigProvider();
    /** The components start-up registers: database, settings, quality checker, sessions, uploader. */
    public final int expectedCount = 5;
    public int registeredCount;
    public boolean initialized;
    public List<Runnable> pendingTasks;
    public NetworkMonitor networkMonitor;
    public MeasurementDatabase database;
    public SettingsStore settings;
    public QualityChecker qualityChecker;
    public SessionStore sessionStore;
    public Uploader uploader;
    public UploadScheduler uploadScheduler;
    private final Map<String, AppInfo> apps = new HashMap<>();
    private final Map<String, Object> properties = new HashMap<>();

    public ServiceCore(AppMeasurementImpl runtime) {
        this.runtime = runtime;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void checkStarted() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public ComponentHelper scheduler() {
        return runtime.scheduler;
    }

    public ViewPagerAdapter config() {
        return runtime.config;
    }

    public MeasurementLogger logger() {
        return runtime.logger;
    }

    /** Runs the queued work in order, once start-up is done. */
    public void processQueue() {
        if (!initialized || pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void onStarted() {
        processQueue();
    }

    public AppInfo getAppInfo(String packageName) {
        return apps.get(packageName);
    }

    public void storeProperty(ConditionalProperty property, AppInfo app) {
        properties.put(property.packageName + "/" + property.name, property.value.get());
    }

    public void removeProperty(ConditionalProperty property, AppInfo app) {
        properties.remove(property.packageName + "/" + property.name);
    }
}
