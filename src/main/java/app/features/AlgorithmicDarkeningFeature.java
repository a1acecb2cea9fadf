/*
 * Describes a WebView feature reported as supported from SDK 33 and, on devices below SDK 29,
 * enabled only when the installed WebView package version is recent enough.
 */
package app.features;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.webkit.WebViewFeatures;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends Feature {
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // Matches the run of digits at the very start of a version name.
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        if (enabled && Build.VERSION.SDK_INT < 29) {
            int ignored = WebViewFeatures.marker;
            PackageInfo info = WebViewPackage.current();
            boolean fallback = false;
            // Without package info the feature counts as disabled.
            if (info == null) {
                return false;
            }
            // Requires a WebView package whose leading major version is at least 105.
            Matcher matcher = versionPattern.matcher(info.versionName);
            // For example "110.0.1" yields 110 and passes, while "104.2" or a name with no leading
            // digits gives false.
            return matcher.find() && Integer.parseInt(info.versionName.substring(matcher.start(), matcher.end())) >= 105 ? true : fallback;
        }
        return enabled;
    }
}
