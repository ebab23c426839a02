package notify

import com.google.ik_sdk.ads3.AdDisplayer
import com.google.ik_sdk.ads3.AdShowHandlerListener

/**
 * Posted to the show handler to tell [listener] of one show event: [event] 0 is shown, 1 is
 * dismissed.
 */
internal class PostedAdsNotifier(
    private val listener: AdDisplayer,
    private val event: Int
) : Runnable {
    override fun run() {
        when (event) {
            0 -> AdShowHandlerListener.notifyAdsShowed(listener)
            else -> AdShowHandlerListener.notifyAdsDismissed(listener)
        }
    }
}
