/* Stand-in piece of the Google Mobile Ads SDK (not served here): no ad fills, and nothing is reported. */
package adresult;

/** A loaded ad's result. */
public final class AdResult {
}
