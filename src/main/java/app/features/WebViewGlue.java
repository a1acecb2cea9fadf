package app.features;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

/**
 * The installed WebView's support-library glue (androidx.webkit's), loaded once; without a WebView
 * that offers it, the glue reports no features.
 */
public final class WebViewGlue {
    /**
     * Built once at class load; every caller shares this provider.
     */
    public static final WebViewGlue factory = new WebViewGlue(WebViewGlueCommunicator.getFactory());

    private final WebViewProviderFactory provider;

    private WebViewGlue(WebViewProviderFactory provider) {
        this.provider = provider;
    }

    /** The feature names the installed WebView supports. */
    public String[] getFeatures() {
        return provider.getWebViewFeatures();
    }

    public StaticsBoundaryInterface getStatics() {
        return provider.getStatics();
    }
}
