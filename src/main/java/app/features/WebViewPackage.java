package app.features;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

/** The WebView package in use. */
public final class WebViewPackage {
    private WebViewPackage() {
    }

    /** The current WebView package, or null when there is none (or before API 26). */
    public static PackageInfo current() {
        // getCurrentWebViewPackage exists only from API 26, so earlier versions always get null
        // here.
        return Build.VERSION.SDK_INT >= 26 ? WebView.getCurrentWebViewPackage() : null;
    }
}
