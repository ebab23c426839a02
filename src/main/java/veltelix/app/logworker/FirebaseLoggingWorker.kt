package veltelix.app.logworker

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.analytics.FirebaseAnalytics
import th.AdsData

/**
 * Sends each nonzero ad click total as its own event name, then deducts the sent totals from the counters.
 */
class FirebaseLoggingWorker(val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    var nativeClicks = 0
    var bannerClicks = 0
    var interstitialClicks = 0

    override fun doWork(): Result {
        // Counts are read once here and deducted after sending, so each run reports only the
        // clicks since the previous run.
        nativeClicks = AdsData.nativeClickCount
        bannerClicks = AdsData.bannerClickCount
        interstitialClicks = AdsData.interstitialClickCount
        // Get Firebase Analytics instance
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(appContext)

        if (nativeClicks != 0) {
            // The count is part of the name, so 3 clicks gives "NativeClicks_=_3". A zero count
            // sends nothing.
            val eventName = "NativeClicks_=_" + nativeClicks
            firebaseAnalytics.a(Bundle(), eventName)
            Log.d("FirebaseAnalytics", "nativeClicks:$nativeClicks ")
        }

        if (bannerClicks != 0) {
            val eventName = "BannerClicks_=_" + bannerClicks
            firebaseAnalytics.a(Bundle(), eventName)
            Log.d("FirebaseAnalytics", "bannerClicks:$bannerClicks ")
        }

        if (interstitialClicks != 0) {
            val eventName = "InterstitialClicks_=_" + interstitialClicks
            firebaseAnalytics.a(Bundle(), eventName)
            Log.d("FirebaseAnalytics", "interstitialClicks:$interstitialClicks ")
        }

        // Deduct the reported clicks from the counters, keeping any added since they were read
        AdsData.nativeClickCount -= nativeClicks
        AdsData.bannerClickCount -= bannerClicks
        AdsData.interstitialClickCount -= interstitialClicks

        return Result.success()
    }
}
