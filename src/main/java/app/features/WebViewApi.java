/*
 * Static pass-throughs to platform WebView and TracingController calls, each returning the
 * platform's result unchanged.
 */
package app.features;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import app.support.TracingSupport;
import androidx.webkit.TracingConfig;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewApi {
    /**
     * Returns the platform's shared TracingController instance.
     */
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * The platform accepts a data directory suffix only before WebView is first used in the
     * process.
     */
    public static void setDataDirectorySuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }

    public static void unsupported(TracingController tracingController, TracingConfig config) {
        TracingSupport.init();
        TracingSupport.validate();
        throw null;
    }

    /**
     * Returns the platform's answer on whether stopping succeeded; trace data is written to the
     * stream using the executor.
     */
    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        return tracingController.stop(outputStream, executor);
    }
}
