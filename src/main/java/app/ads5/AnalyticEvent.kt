package app.ads5

/**
 * Represents an analytic event.
 *
 * @property id The unique identifier for the event.
 * @property name The name of the event.
 * @property timestamp The timestamp of when the event occurred. Nullable.
 * @property payload The event payload.
 * @property sessionId The session identifier.
 * @property cookieId The cookie identifier.
 */
data class AnalyticEvent(
    val id: String,
    val name: String,
    val timestamp: String?,
    val payload: String,
    val sessionId: String,
    val cookieId: String,
) {
    /**
     * Lists every field in declaration order, including payload, sessionId and cookieId, and shows
     * a null timestamp as the text null.
     */
    override fun toString(): String =
        buildString {
            append(
                "AnalyticEvent(" +
                    "id=$id, " +
                    "name=$name, " +
                    "timestamp=$timestamp, " +
                    "payload=$payload, " +
                    "sessionId=$sessionId, " +
                    "cookieId=$cookieId" +
                    ")",
            )
        }
}
