/*
 * Holds one tracking event whose fields are mapped to snake_case JSON names such as tracker_type
 * and session_id; only trackerType and payload may be null.
 */
package app.ads5

import json.JsonName

class TrackingEvent(
    @field:JsonName("id") private val id: String,
    @field:JsonName("tracker_type") private val trackerType: String?,
    @field:JsonName("timestamp") private val timestamp: String,
    @field:JsonName("session_id") private val sessionId: String,
    @field:JsonName("cookie_id") private val cookieId: String,
    @field:JsonName("payload") private val payload: Any?,
)
