// Stand-in for Firebase Performance's DeviceCacheManager (com.google.firebase.perf.config): the device-side store of
// performance settings, opened on the app's shared preferences.
package com.google.firebase.perf.config

import android.content.Context
import android.content.SharedPreferences

class DeviceCacheManager {
    var sharedPreferences: SharedPreferences? = null
        private set

    companion object {
        /** Opens the store on the given context (the shrunk name of the real setter). */
        @JvmStatic
        fun a(manager: DeviceCacheManager, context: Context) {
            manager.sharedPreferences =
                context.getSharedPreferences("com.google.firebase.perf", Context.MODE_PRIVATE)
        }
    }
}
