/*
 * Wraps the acknowledgement of one purchase token as a coroutine block for launch, logging and
 * swallowing any exception it throws.
 */
package billing

import kotlinx.coroutines.CoroutineScope

class AcknowledgePurchase(private val repository: BillingRepository, private val purchaseToken: String) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repository.acknowledgeWithRetry(purchaseToken.toString())
        } catch (e: Exception) {
            BillingRepository.logDebug("Error during acknowledgement: ${e.message}")
        }
    }
}
