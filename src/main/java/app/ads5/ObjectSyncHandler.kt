/*
 * Filters tracking events through isCached and hands the ones that pass to the dispatch store in a
 * coroutine launched on the given dispatcher.
 */
package app.ads5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2

internal class ObjectSyncHandler(
    internal val client: AdLoader2,
    internal val store: TaskDispatcher,
    repository: AdController,
    private val logger: Logger2,
    private val dispatcher: CoroutineDispatcher,
) : JobScheduler {

    internal val repository: AdController = repository

    override fun enqueue(
        trackingUrls: List<Any?>,
    ): Job? {

        logger.d("enqueue: filtering tracking urls")

        // Each element must be an AdvertisingEvent; any other type throws ClassCastException here.
        val availableForLoading = trackingUrls.filter {
            isCached((it as AdvertisingEvent).tracker)
        }

        // Returns null instead of a Job when no event passes, so callers must handle a missing
        // Job.
        if (availableForLoading.isEmpty()) {
            return null
        }

        return CoroutineScope(dispatcher).launch {
            store.dispatch(availableForLoading)
        }
    }

    /**
     * Always empty, whatever the id.
     */
    override fun getParams(objectId: String): Map<String, String> {
        return emptyMap()
    }

    // urls of tormera.io, appsflyer and adjust are not enqueued
    override fun isCached(url: String): Boolean =
        !url.contains("tormera.io") && !url.contains("appsflyer") && !url.contains("adjust")

}
