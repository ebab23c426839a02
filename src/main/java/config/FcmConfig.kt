package config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/** Whether push notifications are shown: the remote config flag GPS_FCM_Enable. */
object FcmConfig {
    val isEnabled: Boolean
        get() = Firebase.remoteConfig.getBoolean("GPS_FCM_Enable")
}
