/*
 * Immutable analytic event carrying an id, a name, a timestamp, and session, cookie and payload
 * strings.
 */
package app.events

data class StorableAnalyticEvent(

    val timestamp: Long,
    val id: String,

    val name: String,

    val sessionId: String,
    val cookieId: String,
    val payload: String,
) {

    // Fields are hashed and printed starting with id, not in constructor order.
    override fun hashCode(): Int {
        // Uses the same six properties that the generated equals compares, so events that are
        // equal always get the same hash.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + cookieId.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String =
        "StorableAnalyticEvent(id=$id, name=$name, timestamp=$timestamp, sessionId=$sessionId, " +
            "cookieId=$cookieId, payload=$payload)"
}
