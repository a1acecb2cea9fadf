/* Stand-in for Google Mobile Ads internals (not served here), under the names the app's code uses. */
package app.adconfig;

/** An ad request's configuration string. */
public final class AdConfig {
    public final String value;

    public AdConfig(String value) {
        this.value = value;
    }
}
