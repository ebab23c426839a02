/*
 * Carries one tracking event under its JSON keys; every field is private with no other members,
 * and only eventType and payload may be null.
 */
package app.ads5

import json.JsonName

class TrackingEvent2(@JsonName("id")
                     private val id: String, @JsonName("event_type")
                     private val eventType: String?, @JsonName("timestamp")
                     private val timestamp: String, @JsonName("session_id")
                     private val sessionId: String, @JsonName("cookie_id")
                     private val cookieId: String, @JsonName("payload")
                     private val payload: Any?)
