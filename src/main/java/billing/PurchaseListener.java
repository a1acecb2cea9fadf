package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** Hands the end of each purchase flow to the premium screen through purchases. */
public final class PurchaseListener implements PurchasesUpdatedListener {
    public final PremiumViewModel viewModel;

    public PurchaseListener(PremiumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only the billing result is posted; observers tell success, cancel and error apart by its
        // response code.
        viewModel.purchases.postValue(billingResult);
    }
}
