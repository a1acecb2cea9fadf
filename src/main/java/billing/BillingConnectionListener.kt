package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The splash screen's billing connection (kind 0): once connected, the subscriptions are queried,
 * then the purchases, which refresh the stored premium state.
 */
class BillingConnectionListener(val kind: Int, private val repository: BillingRepository) : BillingClientStateListener
{
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        BillingRepository.logDebug("onBillingSetupFinished: ${billingResult.responseCode}")
        // Queries start only on OK; every other code is just logged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Runs on the IO dispatcher, away from the thread delivering this callback.
            CoroutineScope(Dispatchers.IO).launch(block = QuerySubscriptions(repository))
        }
    }

    override fun onBillingServiceDisconnected() {
        BillingRepository.logDebug("onBillingServiceDisconnected")
    }
}
