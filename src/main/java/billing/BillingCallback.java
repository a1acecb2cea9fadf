package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

/**
 * The premium screen's billing connection (kind 1): once connected, the plans are queried; a
 * failed connection delivers no plans, so the screen stops waiting.
 */
public final class BillingCallback implements BillingClientStateListener {
    public final int kind;
    public final PremiumViewModel viewModel;

    public BillingCallback(int kind, PremiumViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Plans are queried only on OK; any other code posts an empty list so observers of
        // products stop waiting.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            viewModel.queryProducts();
        } else {
            // postValue works from any thread.
            viewModel.products.postValue(new ArrayList<>());
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingRepository.Companion.logDebug("Premium billing disconnected");
    }
}
