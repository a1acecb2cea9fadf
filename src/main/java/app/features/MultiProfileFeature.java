/*
 * A level-2 feature, so isSupported() is always false; isEnabled() also needs MULTI_PROCESS device
 * support, throws when the multiProcess feature is off, and otherwise reports whether
 * multi-process is active.
 */
package app.features;

import util.DeviceUtils;
import app.webkit.WebViewFeatures;

public final class MultiProfileFeature extends SdkLevelFeature {
    public MultiProfileFeature() {
        super(2, "MULTI_PROFILE", "MULTI_PROFILE");
    }

    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        if (!DeviceUtils.isFeatureSupported("MULTI_PROCESS")) {
            return false;
        }
        int ignored = WebViewFeatures.marker;
        if (!KnownFeatures.multiProcess.isEnabled()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return WebViewGlue.factory.getStatics().isMultiProcessEnabled();
    }
}
