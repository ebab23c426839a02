package app.ads5

/** Sends stored analytic events to the analytics service. */
interface AnalyticsSender {
    suspend fun send(events: List<AnalyticEvent>)
}
