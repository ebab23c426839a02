package app.ads5

/** Analytics events of the ad player. */
object AnalyticsEvents {
    /** The video played to its end; [reason] goes in the payload when given. */
    fun videoEnd(reason: String?): AnalyticEventMeta {
        val event = AnalyticEventMeta("show_playback", hashMapOf<String, Any?>("event" to "video_end"))
        if (reason != null) event.payload["reason"] = reason
        return event
    }
}
