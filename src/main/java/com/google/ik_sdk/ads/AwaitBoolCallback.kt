/*
 * Suspends on AdConfigHolder.instance.load(false) and passes the Boolean it returns to the stored
 * callback.
 */
package com.google.ik_sdk.ads

import com.google.ik_sdk.load.AdConfigHolder

class AwaitBoolCallback(private val onResult: (Boolean) -> Unit) {
    suspend fun run() {
        val result: Boolean = AdConfigHolder.instance.load(false)
        onResult(result)
    }
}
