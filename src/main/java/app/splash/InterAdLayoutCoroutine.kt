package app.splash

import android.util.Log

/** A request with an event log; SplashTaskRunner (kind 0) records an event on it and closes the log. */
class InterAdLayoutCoroutine {
    val mEventLog = EventLog()

    class EventLog {
        private val events = ArrayList<Pair<Long, String>>()

        fun add(value: Long, name: String) {
            events.add(value to name)
        }

        /** Writes the events under [header] and starts a new log. */
        fun finish(header: String) {
            Log.d("EventLog", header + ": " + events.joinToString { "${it.second}=${it.first}" })
            events.clear()
        }
    }
}
