/* Stand-in for Google Play Billing (not served here): BillingClient.Builder under its shrunk name. */
package o3;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class b_2 {
    public final Context context;
    /** Pending purchases settings; pending purchases are enabled when set. */
    public k_2 a;
    public PurchasesUpdatedListener c;

    public b_2(Context context) {
        this.context = context;
    }

    /** Builds the client. */
    public BillingClient a() {
        BillingClient.Builder builder = BillingClient.newBuilder(context).setListener(c);
        if (a != null) {
            // Ignores a.prepaidPlans, unlike Play Billing.
            builder.enablePendingPurchases();
        }
        return builder.build();
    }
}
