/*
 * Shows the splash ad through the shared ads controller, reporting to an AdCallbackListener built
 * with the activity and 3.
 */
package app.background

import com.ralvetix.gpscameranewproject.activities.SplashActivity
import app.ads4.AdCallbackListener
import ads2.AdsController

class SplashInitCoroutine(private val activity: SplashActivity) {

    suspend fun execute() {
        AdsController.instance.showSplashAd(activity, AdCallbackListener(activity, 3))
    }
}
