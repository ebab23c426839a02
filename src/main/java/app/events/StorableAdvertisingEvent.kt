/*
 * Immutable record of one ad event, linked to its ad through adId.
 */
package app.events

data class StorableAdvertisingEvent(
    val id: String,
    val adId: String,
    val timestamp: Long,
    val eventType: String,
    val tracker: String,
    val payload: String,
    val sessionId: String,
    val cookieId: String,
)
