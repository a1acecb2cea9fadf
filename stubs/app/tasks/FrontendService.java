/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.Queue;

import consent.ConsentHelper;
import events.AdManager;
import session.SessionComponent;

/** The runtime's front end: consent, collection state and trigger registration. */
public final class FrontendService extends ComponentBase {
    public final ConsentHelper consentHelper;
    public SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    public OperatingSystemBase tcfTask;
    public AdManager eventInterceptor;
    public boolean registrationPending;
    public int backoffStep = 1;
    private final Queue<TriggerUri> pendingTriggers = new ArrayDeque<>();
    private SessionComponent sessionComponent;

    public FrontendService(AppMeasurementImpl owner) {
        super(owner);
        consentHelper = new ConsentHelper(owner);
    }

    /** Stores the consent when its source may replace the stored one. */
    public void setConsent(ConsentSettings consent, long timestamp, boolean notify) {
        if (!prefs().canOverride(consent.source)) {
            logger().info.logArg(consent.source, "Lower precedence consent source ignored, proposed source");
            return;
        }
        prefs().preferences().edit().putString("consent_settings", consent.toString()).putInt("consent_source", consent.source).apply();
    }

    /** With nothing collected here, applying consent only logs it. */
    public void applyConsent(ConsentSettings consent) {
        logger().verbose.logArg(consent, "Consent applied");
    }

    public void setDmaConsent(DmaConsent consent, boolean notify) {
        new TaskRunnable(this, 6, consent).run();
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp) {
        logger().verbose.logArgs(name, value, "User property not recorded");
    }

    public void setCollectionEnabled(Boolean enabled, boolean fromApp) {
        prefs().setCollectionFlag(enabled);
    }

    public void setInstanceId(String instanceId) {
        prefs().storedInstanceId.set(instanceId);
    }

    public void startCollection() {
        logger().verbose.log("Collection started; nothing is sent");
    }

    public void updateTcf() {
    }

    public Queue<TriggerUri> pendingTriggers() {
        return pendingTriggers;
    }

    /** There is no platform measurement service here, so pending triggers are dropped. */
    public void registerTriggers() {
        registrationPending = false;
        if (!pendingTriggers.isEmpty()) {
            logger().verbose.logArg(pendingTriggers.size(), "Trigger URIs dropped, no measurement service");
            pendingTriggers.clear();
        }
    }

    public SessionComponent sessionComponent() {
        if (sessionComponent == null) {
            sessionComponent = new SessionComponent(runtime());
        }
        return sessionComponent;
    }

    public ServiceClient serviceClient() {
        return runtime().getServiceClient();
    }
}
