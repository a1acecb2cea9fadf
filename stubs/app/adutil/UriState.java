/* Stand-in for Google Mobile Ads internals (not served here), under the names the app's code uses. */
package app.adutil;

/** The shared state of ad link handling: the last link handled. */
public final class UriState {
    public volatile String lastUri;
}
