/*
 * Connects the app to Play Billing and turns purchase results into premium flags in shared
 * preferences. The constructor registers this object as the client's listener, so
 * onPurchasesUpdated receives purchase updates and passes non-empty lists to handlePurchases,
 * which QueryPurchases also calls. For each purchased entry, handlePurchases sets the flags and
 * launches AcknowledgePurchase on an IO scope, which calls back into acknowledgeWithRetry. An
 * empty list clears the flags.
 */
package billing

import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingRepository(val context: Context) : PurchasesUpdatedListener
{
    @JvmField val billingClient: BillingClient

    init {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        logDebug("onPurchasesUpdated: ${purchases?.size} - ${billingResult.responseCode}")
        // A null or empty list leaves the stored flags unchanged here; only a direct call to
        // handlePurchases with an empty list clears them.
        purchases?.apply {
            if (isNotEmpty()) {
                handlePurchases(this)
            }
        }
    }

    fun handlePurchases(purchases: List<Purchase>) {
        if (!purchases.isEmpty()) {
            for (purchase in purchases) {
                val purchased = purchase.purchaseState.let {
                    it == Purchase.PurchaseState.PURCHASED
                }
                // Entries in any state other than PURCHASED are skipped, without touching
                // preferences or acknowledging.
                if (!purchased) {
                    continue
                }
                context.getSharedPreferences("ZALRINO_PURCHASE_STEP", Context.MODE_PRIVATE).edit().putBoolean("KEY_PREMIUM", true).apply()
                // Only the first product id is stored; a purchase with no products keeps whatever
                // type was saved before.
                if (purchase.products.size > 0){
                    context.getSharedPreferences("ZALRINO_PURCHASE_STEP", Context.MODE_PRIVATE).edit().putString("KEY_TYPE_PREMIUM", purchase.products.get(0)).apply()
                }
                if (!purchase.isAcknowledged)
                {
                    CoroutineScope(Dispatchers.IO).launch(
                        block = AcknowledgePurchase(this, purchase.purchaseToken)
                    )
                }
            }
        } else {
            logDebug("Empty purchase list!!!")
            context.getSharedPreferences("ZALRINO_PURCHASE_STEP", Context.MODE_PRIVATE).edit().putBoolean("KEY_PREMIUM", false).apply()
            context.getSharedPreferences("ZALRINO_PURCHASE_STEP", Context.MODE_PRIVATE).edit().putString("KEY_TYPE_PREMIUM", "").apply()
        }
    }

    // Tries up to maxRetries times and multiplies the wait by backoffFactor after each failure.
    // With the defaults, waits of 2000, 4000 and 8000 ms follow three failed attempts, and the
    // last wait comes just before giving up.
    suspend fun acknowledgeWithRetry(purchaseToken : String, maxRetries : Int = 3, initialDelay : Long = 2000, backoffFactor : Int = 2) {
        var currentDelay = initialDelay
        for (attempt in 0 until maxRetries) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            // Suspends until the client's callback delivers the acknowledgement result.
            val result = suspendCoroutine<BillingResult> {
                billingClient.acknowledgePurchase(params){ billing -> it.resume(billing) }
            }
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                logDebug("Acknowledgement was successful")
                return
            }
            logDebug("Failed to acknowledge: ${result.debugMessage}, retrying...")
            delay(currentDelay)
            currentDelay *= backoffFactor
        }
        logDebug("Failed to acknowledge purchase after $maxRetries attempts")
    }

    companion object {
        fun logDebug(message: String) {
            Log.d("BillingRepository", message)
        }
    }
}
