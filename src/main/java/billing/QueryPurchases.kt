/*
 * Queries the subscription purchases that the client reports and hands them to handlePurchases.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.queryPurchasesAsync

import kotlinx.coroutines.CoroutineScope

class QueryPurchases(private val repository: BillingRepository) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        val subPurchases = mutableListOf<Purchase>()

        repository.billingClient.let {billingClient ->
            val purchasesListResult = billingClient.queryPurchasesAsync("subs")
            BillingRepository.logDebug("QueryPurchases result: ${purchasesListResult.billingResult.responseCode}, ${purchasesListResult.purchasesList.size}")

            if (purchasesListResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                subPurchases.addAll(purchasesListResult.purchasesList)
            }
        }
        // This runs even when the query failed, and the list is then empty, so a billing error
        // resets the stored premium state.
        repository.handlePurchases(subPurchases)
    }


}
