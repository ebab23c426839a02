/*
 * Supplies a Remote Config settings builder block with a 300-second minimum fetch interval and a
 * 30-second fetch timeout.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsBlock {
    val settingsBlock: FirebaseRemoteConfigSettings.Builder.() -> Unit = {
        setMinimumFetchIntervalInSeconds(300L)
        setFetchTimeoutInSeconds(30L)
    }
}
