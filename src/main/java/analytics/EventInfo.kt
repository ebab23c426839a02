package analytics

/** When a player event happened, on the elapsed-realtime clock. */
class EventInfo(val realtimeMs: Long)
