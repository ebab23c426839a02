/*
 * Subscribes this device to the release messaging topic and unsubscribes it from the debug topic.
 */
package app.background

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseTopicCoroutine {
    suspend fun execute() {
        try {
            FirebaseMessaging.getInstance().subscribeToTopic("gps_camera_release")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("gps_camera_debug")
        } catch (e: Exception) {
            Log.e("FirebaseMessaging", e.toString())
        }
    }
}
