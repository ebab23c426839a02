// Stand-in for Firebase Remote Config's ConfigUpdateListener (com.google.firebase.remoteconfig).
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}
