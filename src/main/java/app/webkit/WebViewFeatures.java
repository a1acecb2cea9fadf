package app.webkit;

/** Read by the feature checks before they consult the WebView package; its value is unused. */
public final class WebViewFeatures {
    /**
     * 0 until assigned; reading it makes this class initialize before the checks run.
     */
    public static int marker;

    private WebViewFeatures() {
    }
}
