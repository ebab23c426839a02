/*
 * Handles two AdActivity events: kind 0 forwards a back press to the view model, and any other
 * kind opens the given URL in BrowserActivity. The browser intent carries the URL, the host
 * window's display cutout mode and, when available, the ad activity id. After launch, the view
 * model is marked as having loaded a click on the main dispatcher.
 */
package app.ads.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.view.Window

import io.tormera.sdk.open.ads.AdActivity
import io.tormera.sdk.open.ads.BrowserActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import util.ContextInfo

class AdActivityLambda(
    val activity: AdActivity,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                activity.viewModel.onBackPressed()
            }

            else -> {
                // The argument must be a String here; anything else throws ClassCastException.
                val url = p1 as String
                activity.startActivity(Intent(activity, BrowserActivity::class.java).apply {
                    ContextInfo.prepareIntent(activity, this)
                    // Cutout mode is read only on Android R and above; on older versions the extra
                    // is put as null.
                    val cutoutMode: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Walk the context chain up to the hosting activity's window
                        var context: Context = activity
                        var window: Window? = null
                        // The walk stops at the first Activity or at a context that is not a
                        // wrapper, so window stays null if no activity is reached.
                        while (true) {
                            if (context is Activity) {
                                window = context.window
                                break
                            }
                            if (context !is ContextWrapper) {
                                break
                            }
                            context = context.baseContext
                        }
                        window?.attributes?.layoutInDisplayCutoutMode
                    } else {
                        null
                    }
                    putExtra("pAOKCM", cutoutMode)
                    putExtra("BROWSER_URL_EXTRA", url)

                    // If the launching intent lacks ad extras, requireAdExtras throws
                    // IllegalStateException and the id extra is left out while the browser still
                    // opens.
                    try {
                        putExtra(
                            "AD_ACTIVITY_ID_INTENT_KEY",
                            ContextInfo.requireAdExtras(activity.intent).adActivityId
                        )
                    } catch (e: IllegalStateException) {
                    }
                })
                (activity.viewModel).let { CoroutineScope(Dispatchers.Main).launch { it.hasLoadedClick = true } }
            }
        }
    }
}
