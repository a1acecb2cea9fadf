/* Stand-in piece of the Firebase measurement runtime (not served here): it measures, stores and sends nothing beyond what its callers set. */
package app.tasks;

/** The runtime's feature flags. */
public final class Flags {
    public static final FeatureFlag registerTriggerReceiver = new FeatureFlag("measurement.register_trigger_receiver", Boolean.FALSE);
    public static final FeatureFlag manifestConsentStatus = new FeatureFlag("measurement.manifest_consent_status", Boolean.TRUE);
    public static final FeatureFlag consentUpdateFlag = new FeatureFlag("measurement.consent_update", Boolean.FALSE);
    public static final FeatureFlag storeTriggerTimestamps = new FeatureFlag("measurement.store_trigger_timestamps", Boolean.TRUE);
    /** Trigger URIs older than this many milliseconds are deleted; 0 keeps them. */
    public static final FeatureFlag staleTriggerUriAge = new FeatureFlag("measurement.stale_trigger_uri_age", 0L);

    private Flags() {
    }
}
