/*
 * The measurement SDK's topics source (the SDK is not served here): the app's TopicsFetcher is the
 * implementation, over the platform's TopicsManager, on releases that have it.
 */
package com.google.android.gms.internal.measurement

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build

import topics.AdsRequest
import topics.TopicsFetcher
import topics.TopicsResult

abstract class a5_2 {
    abstract suspend fun a(request: AdsRequest): TopicsResult

    companion object {
        /** A topics source where the platform has the Topics API (API 33 on), else null. */
        @JvmStatic
        fun obtain(context: Context): a5_2? {
            if (Build.VERSION.SDK_INT < 33) {
                return null
            }
            val manager = context.getSystemService(TopicsManager::class.java) ?: return null
            return object : TopicsFetcher(manager) {}
        }
    }
}
