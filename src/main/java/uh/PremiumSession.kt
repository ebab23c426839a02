package uh

/** Whether a premium screen is open, and the callback waiting for it to close. */
object PremiumSession {
    @Volatile
    var isPremiumScreenActive = false
    var pendingCallback: (() -> Unit)? = null
}

/** Ends the premium session: the screen is no longer open and nothing waits on it. */
object SessionManager {
    fun clear() {
        PremiumSession.isPremiumScreenActive = false
        PremiumSession.pendingCallback = null
    }
}
