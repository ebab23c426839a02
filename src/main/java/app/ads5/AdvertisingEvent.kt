package app.ads5

/** A stored tracking event of an ad, read back for sending: [tracker] is the URL it goes to. */
data class AdvertisingEvent(
    val id: String,
    val adId: String,
    val timestamp: String,
    val eventType: TrackingEvent3,
    val tracker: String,
    val payload: String,
    val sessionId: String,
    val cookieId: String
)
