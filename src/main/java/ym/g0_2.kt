package ym

import app.ads5.isConnected
import android.content.Intent
import app.ads5.AdActivityCommunication
import app.ads5.CacheRegistry
import app.ads5.currentStatus
import i1.d_2

/** Launch data of the SDK's in-app browser, read from its intent. */
object g0_2 {
    /** The ad screen that opened the browser (its id in the intent); IllegalStateException if none. */
    fun f(intent: Intent): BrowserLaunch {
        val id = intent.getStringExtra("AD_ACTIVITY_ID_INTENT_KEY")
            ?: throw IllegalStateException("AD_ACTIVITY_ID_INTENT_KEY missing")
        val communication = CacheRegistry.cache[id] as? AdActivityCommunication
            ?: throw IllegalStateException("No ad communication for $id")
        return BrowserLaunch(BrowserSource(communication))
    }

    class BrowserLaunch(@JvmField val e: BrowserSource)

    class BrowserSource(val communication: AdActivityCommunication) {
        /** The browser's close action as a handle: running its [d_2.a] closes the browser. */
        fun a(onClose: () -> Unit): d_2 = d_2(onClose)

        /** Whether the device is online now ([Connection.b]). */
        fun n(): Connection = Connection(communication.networkMonitor.currentStatus().isConnected)
    }

    class Connection(@JvmField val b: Boolean)
}
