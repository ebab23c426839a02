/*
 * Registers the app with AdRegistration once for each key: register resolves the configured keys
 * on the Default dispatcher, then calls getInstance for each key with the application context.
 */
package com.google.ik_sdk.aps

import android.content.Context
import com.amazon.device.ads.AdRegistration
import com.google.ik_sdk.params.loadAppKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApsAppRegistration(private val appKeys: List<String>, private val applicationContext: Context) {

    suspend fun register() {
        val keys = withContext(Dispatchers.Default) {
            loadAppKeys(appKeys)
        }
        keys.forEach {
            AdRegistration.getInstance(it, applicationContext)
        }
    }
}
