/*
 * Answers a topics request through the Android Topics API. buildRequest turns the AdsRequest into
 * a GetTopicsRequest carrying the SDK name, and fetchTopics suspends until TopicsManager replies.
 * It then copies each returned topic's id, taxonomy version and model version into a TopicInfo
 * inside a TopicsResult. Subclasses may override buildRequest.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager

import androidx.core.os.asOutcomeReceiver

import com.google.android.gms.internal.measurement.a5_2

import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(
    private val topicsManager: TopicsManager
): a5_2(){

    override suspend fun a(request: AdsRequest): TopicsResult =
        fetchTopics(this, request)

    open fun buildRequest(request: AdsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.sdkName())
            .build()
    }

    companion object
    {
        private suspend fun fetchTopics(fetch: TopicsFetcher, request: AdsRequest): TopicsResult{
            val topicsRequest = fetch.buildRequest(request)
            // Runnable::run runs the callback on the manager's calling thread, and an error from
            // the receiver resumes this coroutine with that exception.
            val topicsResponse = suspendCancellableCoroutine<GetTopicsResponse>{ continuation ->
                fetch.topicsManager.getTopics(topicsRequest, Runnable::run, continuation.asOutcomeReceiver())
            }

            val topics = ArrayList<TopicInfo>()
            for (topic in topicsResponse.topics){
                topics.add(TopicInfo(topic.topicId, topic.taxonomyVersion, topic.modelVersion))
            }
            return TopicsResult(topics)
        }
    }
}
