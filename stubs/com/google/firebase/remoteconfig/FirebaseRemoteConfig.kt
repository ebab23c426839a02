// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase.remoteconfig): there is no server
// here, so it serves its defaults (set from a map or the defaults XML); fetches complete with nothing new.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseRemoteConfig private constructor() {
    private val values = ConcurrentHashMap<String, String>()
    private val listeners = CopyOnWriteArrayList<ConfigUpdateListener>()

    @Volatile
    private var settings: FirebaseRemoteConfigSettings? = null

    /** The value for the key, or "" when there is none. */
    fun getString(key: String): String = values[key] ?: ""

    /** Every served value by key (the defaults here). */
    val all: Map<String, FirebaseRemoteConfigValue> get() = values.mapValues { (_, value) ->
        object : FirebaseRemoteConfigValue {
            override fun asString(): String = value
            override fun getSource(): Int = VALUE_SOURCE_DEFAULT
        }
    }

    /** True for "1", "true", "t", "yes", "y" and "on" (any case); false otherwise or when there is no value. */
    fun getBoolean(key: String): Boolean = values[key]?.lowercase() in TRUE_VALUES

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        defaults.forEach { (key, value) -> values[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Reads the defaults XML resource of the app FirebaseApp was initialised with. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val app = FirebaseApp.instance
            ?: return Tasks.forException(IllegalStateException("FirebaseApp is not initialized"))
        return setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(app.context, resourceId))
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Completes with false: no server, so no fetched values to activate. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** Keeps the listener until its registration is removed; no real-time update arrives here. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners += listener
        return ConfigUpdateListenerRegistration { listeners -= listener }
    }

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        const val VALUE_SOURCE_DEFAULT = 1

        internal val instance = FirebaseRemoteConfig()

        /** The shrunk continuation that activates fetched values once both inputs are done: none were fetched. */
        @JvmStatic
        fun g(config: FirebaseRemoteConfig?, fetched: Task<*>?, active: Task<*>?, task: Task<*>): Task<Boolean> =
            Tasks.forResult(false)
    }
}
