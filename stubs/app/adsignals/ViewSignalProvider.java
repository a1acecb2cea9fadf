/* Stand-in for Google Mobile Ads internals (not served here), under the names the app's code uses. */
package app.adsignals;

/** Supplies the signals of an ad's view. */
public interface ViewSignalProvider {
    Object getViewSignals();
}
