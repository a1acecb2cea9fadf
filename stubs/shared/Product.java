/*
 * Stand-in for Google Play Billing (not served here): ProductDetails under its shrunk name, read
 * from the store's JSON: {"productId": id, "offers": [{"pricingPhases": [{"formattedPrice": text,
 * "priceMicros": n}]}]}. Only a test builds these, and hands them to BillingClient.
 */
package shared;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Product {
    public final String productId;
    /** The subscription offers, or null for a product without any. */
    public final List<Offer> offers;

    public Product(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        productId = object.getString("productId");
        JSONArray array = object.optJSONArray("offers");
        if (array == null) {
            offers = null;
        } else {
            offers = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                offers.add(new Offer(array.getJSONObject(i)));
            }
        }
    }

    @Override
    public String toString() {
        return "Product{" + productId + "}";
    }
}
