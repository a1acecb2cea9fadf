/* Stand-in for Google Play Billing (not served here): a subscription offer under its shrunk name. */
package shared;

import app.ads2.CompositeDelegate;

import org.json.JSONObject;

public final class Offer {
    /** The pricing phases: a list of PricePhase in target. */
    public final CompositeDelegate pricing;

    public Offer(JSONObject object) {
        pricing = new CompositeDelegate(object.optJSONArray("pricingPhases"));
    }
}
