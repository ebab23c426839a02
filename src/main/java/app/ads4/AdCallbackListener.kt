/*
 * Routes ad display events to one of several behaviours, chosen by the integer `task`. Tasks 0, 1
 * and 2 treat `callback` as a `(Boolean) -> Unit` result function. Any other task value treats it
 * as the `SplashActivity` showing the ad. On the splash path, a show failure, dismissal or timeout
 * opens `MainActivity` only while `isFirstLaunch` is false, then sets that flag so later events do
 * not navigate again. Task 0 hides `MainActivity.adView` while the ad is up and restores it on
 * dismiss; several branches then call `AdUtils.refreshAdState`.
 */
package app.ads4

import android.content.Intent
import android.util.Log
import android.view.View
import app.adcallbacks.AdsListener
import app.compose.AdUtils
import app.gallery2.AppPaths
import logging.LogFormatter
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.activities.SplashActivity
import com.bumptech.glide.c_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.utils.IKUtils

/**
 * The runtime type of `callback` must match `task`: a function for 0 to 2, a `SplashActivity`
 * otherwise. Otherwise the cast throws `ClassCastException` when the event arrives.
 */
class AdCallbackListener(
    val callback: Any,
    val task: Int
) : AdsListener {

    /**
     * Task 0 reports true as soon as the ad shows, whereas tasks 1 and 2 report true only on
     * dismiss.
     */
    override fun onAdsShowed() {
        when (task) {
            0 -> {
                Log.d("INTERSaaaa", "onAdsShowed: ")
                (callback as (Boolean) -> Unit).invoke(true)
                // Both values must be non-null before the home banner is hidden; `onAdsDismiss`
                // makes it visible again under the same `c_2.k` check.
                if (c_2.k != null && MainActivity.adView != null) {
                    IKUtils.closeOldCollapse()
                    Log.d("NEW_LOG", "onInterAdShowing: Showing Ads")
                    MainActivity.adView!!.visibility = View.GONE
                }
                AdUtils.refreshAdState()
            }

            1 -> {
                Log.d("INTERSaaaa", "onAdsShowed: ")
            }

            // Task 2 does nothing here; its result arrives through dismiss or failure.
            2 -> {}

            else -> {
                // Reached for any task outside 0 to 2, for example 3.
                val act = callback as SplashActivity
                val binding = act.binding

                binding.layoutSplashadsContainer.visibility = View.GONE
            }
        }
    }

    /**
     * On failure every function task receives false, so a caller waiting on the result is never
     * left without one.
     */
    override fun onAdsShowFail(ikAdError: IKAdError) {
        when (task) {
            0 -> {
                (callback as (Boolean) -> Unit).invoke(false)
                Log.d("INTERSaaaa", "onAdsShowFail: ")
            }

            1 -> {
                (callback as (Boolean) -> Unit).invoke(false)
                Log.d("INTERS", "onAdError:" + ikAdError.message + " ")
            }

            2 -> {
                (callback as (Boolean) -> Unit).invoke(false)
            }

            else -> {
                val act = callback as SplashActivity
                val binding = act.binding

                binding.layoutSplashadsContainer.visibility = View.VISIBLE
                Log.d("IKmADSSDK", "onAdsLoadFail: Failed to Load Splash AppOpen")
                c_2.j = true

                // Guards against double navigation: whichever of failure, dismiss or timeout
                // arrives first starts `MainActivity` and finishes the splash, and the flag set
                // afterwards stops the others repeating it.
                if (!act.isFirstLaunch) {
                    act.startActivity(Intent(act, MainActivity::class.java))
                    act.finish()
                    SplashActivity.sessionStarted = true
                    act.isFirstLaunch = true
                }
            }
        }
    }

    /**
     * Task 0 does not invoke its callback here, because it already received true in `onAdsShowed`.
     */
    override fun onAdsDismiss() {
        when (task) {
            0 -> {
                if (c_2.k != null) {
                    val homeAdLayout = MainActivity.adView
                    if (homeAdLayout != null) {
                        homeAdLayout.visibility = View.VISIBLE
                        Log.d("NEW_LOG", "onInterAdClosed: Closed")
                    }
                }
                AdUtils.refreshAdState()
            }

            // Task 1 reports success only once the ad has been dismissed.
            1 -> {
                (callback as (Boolean) -> Unit).invoke(true)
                AdUtils.refreshAdState()
            }

            2 -> {
                (callback as (Boolean) -> Unit).invoke(true)
            }

            else -> {
                val act = callback as SplashActivity
                val binding = act.binding

                binding.layoutSplashadsContainer.visibility = View.VISIBLE

                if (!act.isFirstLaunch) {
                    act.startActivity(Intent(act, MainActivity::class.java))
                    act.finish()
                    SplashActivity.sessionStarted = true
                    act.isFirstLaunch = true
                }
                AdUtils.refreshAdState()
                LogFormatter.logWithPrefix("onCreate: ", AppPaths.current.alwaysShowLanguage, "Always_Show_Language")
            }
        }
    }

    /**
     * Only the splash task reacts to a timeout; tasks 0 to 2 get no callback at all in this case.
     */
    override fun onAdsShowTimeout() {
        when (task) {
            0 -> {}
            1 -> {}
            2 -> {}
            else -> {
                Log.d("IKmADSSDK", "onAdsShowTimeout: TimeOut to show ad")
                val act = callback as SplashActivity
                if (!act.isFirstLaunch) {
                    act.startActivity(Intent(act, MainActivity::class.java))
                    act.finish()
                    SplashActivity.sessionStarted = true
                    act.isFirstLaunch = true
                }
            }
        }
    }
}
