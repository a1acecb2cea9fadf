package app.features;

/** The WebView features other features depend on. */
public final class KnownFeatures {
    /** Multi-process is never a framework API (level 2); the WebView reports it by query. */
    public static final Feature multiProcess = new SdkLevelFeature(2, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");

    /**
     * Holds constants only and is never instantiated.
     */
    private KnownFeatures() {
    }
}
