package fi

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports the screen the user last saw before leaving the app; nothing without analytics. */
suspend fun LastScreenLogger(analytics: FirebaseAnalytics?, params: Bundle) {
    analytics?.logEvent("last_screen_shown", params)
}

/** Reports the ad the user last saw before leaving the app; nothing without analytics. */
suspend fun LastAdLogger(analytics: FirebaseAnalytics?, params: Bundle) {
    analytics?.logEvent("last_ad_shown", params)
}
