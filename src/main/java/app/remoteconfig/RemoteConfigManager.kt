/*
 * Holds a lazily created Firebase Remote Config instance, a list of completion callbacks and a map
 * of defaults that the other remote-config classes read. fetchAndActivate switches to the Default
 * dispatcher and hands off to ActivateConfigCoroutine, which reads the instance back through
 * getRemoteConfig. ConfigDefaultsSaver serializes the defaults map.
 */
package app.remoteconfig

import app.compose.FactoryLambda
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanvinia.SynchronizedLazy
import lanvinia.LazyUtils

object RemoteConfigManager {
    val remoteConfigLazy: SynchronizedLazy<FirebaseRemoteConfig> = LazyUtils.createLazy { FactoryLambda.REMOTE_CONFIG() as FirebaseRemoteConfig }

    val callbacks = arrayListOf<app.remoteconfig.OnCompleteListener2>()

    /**
     * Registering the same callback twice leaves a single entry, because membership is checked
     * before adding.
     */
    fun registerCallback(callback: app.remoteconfig.OnCompleteListener2) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun unregisterCallback(callback: app.remoteconfig.OnCompleteListener2) {
        if (callbacks.contains(callback)) {
            try {
                callbacks.remove(callback)
            } catch (e: Throwable) { }
        }
    }

    suspend fun fetchAndActivate() {
        withContext(Dispatchers.Default) { ActivateConfigCoroutine().run() }
    }

    val defaults = hashMapOf<Any, Any>()

    fun getRemoteConfig(): com.google.firebase.remoteconfig.FirebaseRemoteConfig? {
        return remoteConfigLazy.value
    }
}
