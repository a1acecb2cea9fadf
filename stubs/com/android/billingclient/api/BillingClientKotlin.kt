/* Stand-in for Google Play Billing's Kotlin extensions (not served here): see BillingClient. */
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/**
 * Play Billing's ProductDetailsResult holds a List<ProductDetails>?; here the list's elements are
 * untyped.
 */
data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<*>?)

suspend fun BillingClient.queryPurchasesAsync(productType: String): PurchasesResult =
    suspendCoroutine { continuation ->
        queryPurchasesAsync(productType) { result, purchases -> continuation.resume(PurchasesResult(result, purchases)) }
    }

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    suspendCoroutine { continuation ->
        queryProductDetailsAsync(params) { result, details -> continuation.resume(ProductDetailsResult(result, details)) }
    }
