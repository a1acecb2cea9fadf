package app.support;

/**
 * The steps run before a WebView tracing start; they hold no state and check nothing that the
 * caller does not check itself.
 */
public final class TracingSupport {
    private TracingSupport() {
    }

    /**
     * Both steps have no effect, so they may be called in any order.
     */
    public static void init() {
    }

    public static void validate() {
    }
}
