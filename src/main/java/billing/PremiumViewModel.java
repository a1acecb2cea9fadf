package billing;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import shared.Product;

/**
 * The premium screen's billing: products receives the plans the store returns, purchases the
 * result of each purchase flow. The screen builds and connects billingClient.
 */
public final class PremiumViewModel extends AndroidViewModel {
    public final Application application;
    public final MutableLiveData products = new MutableLiveData();
    public final MutableLiveData purchases = new MutableLiveData();
    /**
     * Set by the screen; queryProducts and purchase throw a NullPointerException while it is null.
     */
    public BillingClient billingClient;

    public PremiumViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /** Queries the monthly and yearly subscriptions; the answer, empty on failure, goes to products. */
    public final void queryProducts() {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // These ids must match the subscription ids set up in the store.
        for (String productId : new String[] {"monthly", "yearly"}) {
            // "subs" is the billing library's subscription product type.
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        billingClient.queryProductDetailsAsync(params, (billingResult, details) -> {
            // details is copied into a new list; postValue works from any thread.
            products.postValue(billingResult.responseCode == BillingClient.BillingResponseCode.OK ? new ArrayList<>(details) : new ArrayList<>());
        });
    }

    /** Launches the purchase flow of the product; its end reaches purchases through PurchaseListener. */
    public final void purchase(Activity activity, Product product) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductId(product.productId).build());
    }
}
