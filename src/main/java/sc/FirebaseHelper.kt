package sc

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.ik_sdk.ads4.ActivityMapLoader

/** The app's analytics, once the app context is known; null before that. */
object FirebaseHelper {
    fun getAnalytics(): FirebaseAnalytics? =
        ActivityMapLoader.appContext?.let { FirebaseAnalytics.getInstance(it) }
}
