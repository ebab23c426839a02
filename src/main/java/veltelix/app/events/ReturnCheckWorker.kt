/*
 * Runs in the background to decide whether the user stayed away longer than the configured
 * drop-out time. It uses the background timestamp, last screen and last ad saved in preferences.
 * When the gap exceeds AdsData.adData.userDropOutTimer, it sends the last screen and last ad to
 * analytics; otherwise it only logs the gap. It always returns success, so WorkManager never
 * retries it.
 */
package veltelix.app.events

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import fi.LastAdLogger
import fi.LastScreenLogger
import fi.PrefsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sc.FirebaseHelper
import th.AdsData

class ReturnCheckWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    // Preferences for saving app state
    val prefsHelper = PrefsHelper(applicationContext)

    companion object {
        // This is the default for a missing timestamp, so a stored 0 also means nothing to check.
        const val DEFAULT_FLAG = 0

    }

    override fun doWork(): Result {
        val sharedPreferences = prefsHelper.preferences
        val lastBackgroundTime = sharedPreferences.getLong("lastBackgroundTime", DEFAULT_FLAG.toLong())
        val lastScreenShown = sharedPreferences.getString("lastScreenShown", "DEFAULT") ?: "DEFAULT"
        val lastAdShown = sharedPreferences.getString("lastAdShown", "DEFAULT") ?: "DEFAULT"
        Log.e("DropOut_Events", "doWork : AdsManager.adData.userDropOutTimer 1 ===> ${AdsData.adData.userDropOutTimer}")
        if (lastBackgroundTime != DEFAULT_FLAG.toLong()) {
            val currentTime = System.currentTimeMillis()
            // Both values are wall-clock milliseconds: backgrounded at 1000 and checked at 31000
            // gives 30000.
            val timeDifference = currentTime - lastBackgroundTime
            val mFirebaseAnalytics = FirebaseHelper.getAnalytics()
            Log.w("DropOut_Events", "doWork: lastBackgroundTime  2 ====  $lastBackgroundTime")
            Log.i("DropOut_Events", "doWork: timeDifference  3 ====  $timeDifference")

            // The comparison is strict, so a gap equal to the timer counts as a return.
            if (timeDifference > AdsData.adData.userDropOutTimer) {
                Log.w("DropOut_Events", "doWork: lastBackgroundTime  4 ====  $timeDifference")
                Log.d("DropOut_Events", "User did not return within 20 seconds or app was closed completely")
                Log.d("DropOut_Events", "Last Screen: $lastScreenShown")
                Log.d("DropOut_Events", "Last Ad: $lastAdShown")

                                 val lastScreenBundle = Bundle()
                                  // Each value goes under its own key into a separate bundle for
                                  // its own logger.
                                  lastScreenBundle.putString("last_screen_shown", sharedPreferences.getString("lastScreenShown", "DEFAULT"))

                                  // Log the last ad shown
                                  val lastAdBundle = Bundle()
                                  lastAdBundle.putString("last_ad_shown", sharedPreferences.getString("lastAdShown", "DEFAULT"))

                       // The loggers run on new Main scopes, so doWork returns without waiting for
                       // them.
                       CoroutineScope(Dispatchers.Main).launch {
                            LastScreenLogger(mFirebaseAnalytics, lastScreenBundle)
                        }

                        CoroutineScope(Dispatchers.Main).launch {
                            LastAdLogger(mFirebaseAnalytics, lastAdBundle)
                        }
                } else {
                // Integer division truncates: 19999 ms reports 19 seconds.
                val elapsedSeconds = timeDifference / 1000
                Log.d("ReturnCheckWorker", "User returned to the app within 20 seconds after closing")
                Log.d("ReturnCheckWorker", "User returned after $elapsedSeconds seconds")
                Log.d("ReturnCheckWorker", "Last Screen: $lastScreenShown")
            }
        }
        return Result.success()
    }
}
