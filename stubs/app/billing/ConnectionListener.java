/* Stand-in for Google Play Billing internals (not served here): the billing client's connection check, under the names the app's code uses. */
package app.billing;

/** Told when the billing service connection is ready, and whether the newest API is supported. */
public interface ConnectionListener {
    void onReady(boolean newestApiSupported);
}
