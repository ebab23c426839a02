/*
 * Sends stored analytics events when the network listener reports a connection. Construction
 * registers a callback with networkListener. onDone starts listening and observes the event store
 * for StorableAnalyticEvent changes, and synchronize loads the stored events and sends them.
 */
package app.ads5

import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger2
import app.events.StorableAnalyticEvent
import java.util.concurrent.atomic.AtomicBoolean

class NetworkSyncController(
    val networkListener: BreathMonitor,
    analyticsBatchRepository: AnalyticsEventTracker,
    val analyticsService: AnalyticsSender,
    val logger: Logger2,
    val dispatcher: CoroutineDispatcher
) : CompletionListener {
    val analyticsBatchRepository: EventRepository = analyticsBatchRepository
    val sending = AtomicBoolean(false)

    init {
        networkListener.addListener(CallbackDispatcherLambda(this, 10))
    }

    override fun onDone() {
        networkListener.startListening()

        val repository = analyticsBatchRepository as AnalyticsEventTracker
        repository.eventStore.observe(StorableAnalyticEvent::class.java, TaskLambda(this, 2))
    }

    suspend fun synchronize(networkType: NetworkType?) {
        // A null type returns without touching the flag. getAndSet lets only one synchronize run
        // at a time, so a call made during a send returns at once.
        if (networkType == null || sending.getAndSet(true)) {
            logger.d("asyncSynchronize - busy or networkType = $networkType")
            return
        }

        try {
            val events = (analyticsBatchRepository as AnalyticsEventTracker).loadStoredEvents()
            analyticsService.send(events)
        } finally {
            // The flag is cleared once loading and sending finish, whether they succeed or throw.
            sending.set(false)
        }
    }
}
