package app.remoteconfig

import app.compose.ClickSession

class PrefsPutCoroutine(private val key: String, private val value: String) {
    suspend fun run() {
        // Does nothing when preferences are null; apply writes asynchronously and reports no
        // errors.
        ClickSession.preferences?.edit()?.putString(key, value)?.apply()
    }
}
