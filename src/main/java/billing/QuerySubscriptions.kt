/*
 * Looks up product details for the monthly and yearly subscriptions and, if that lookup succeeds,
 * starts QueryPurchases.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuerySubscriptions (private val repository: BillingRepository) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        val productList = listOf("monthly", "yearly")
            .map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType("subs").build()
            }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        // The returned details list is only logged here.
        val listResult = repository.billingClient.queryProductDetails(queryProductDetailsParams)
        BillingRepository.logDebug("querySubscriptions: ${listResult.billingResult.responseCode} - ${listResult.productDetailsList?.size}")

        // On a non-OK code, purchases are not queried, so the stored premium flags keep their
        // earlier values.
        if (listResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK){
            // The new scope is not a child of scope, so cancelling the caller does not stop the
            // purchase query.
            CoroutineScope(Dispatchers.IO).launch(block = QueryPurchases(repository))
        }
    }
}
