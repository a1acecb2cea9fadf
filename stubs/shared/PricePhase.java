/* Stand-in for Google Play Billing (not served here): a pricing phase under its shrunk name. */
package shared;

import org.json.JSONObject;

public final class PricePhase {
    public final String formattedPrice;
    public final long priceMicros;

    public PricePhase(JSONObject object) {
        formattedPrice = object.optString("formattedPrice");
        priceMicros = object.optLong("priceMicros");
    }
}
