/*
 * Evaluates ActivityMapLoader and NativeConfigGate, then runs ConnectSdkServiceJob with the
 * context on the IO dispatcher.
 */
package com.google.ik_sdk.ads4

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

internal class UuidInitializer(private val context: Context) {

    suspend fun initialize() {
        // The random UUID is discarded, and any throwable here is swallowed, so the later steps
        // still run.
        try {
            ActivityMapLoader
            UUID.randomUUID().toString()
        } catch (e: Throwable) {
            Unit
        }
        NativeConfigGate

        withContext(Dispatchers.IO) {
            ConnectSdkServiceJob(context)
        }
    }
}
