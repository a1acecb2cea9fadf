/*
 * Wraps a JsReplyProxyBoundaryInterface, keeping the given reference in a final field.
 */
package app.features;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxy {
    public final JsReplyProxyBoundaryInterface proxy;

    public JsReplyProxy(JsReplyProxyBoundaryInterface proxy) {
        this.proxy = proxy;
    }
}
