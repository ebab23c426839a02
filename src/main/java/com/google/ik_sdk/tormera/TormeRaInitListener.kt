/*
 * Handles the SDK's initialization outcome. Both callbacks clear TormeRaHelper's in-progress flag
 * so a new initialize call can get past its guard, and only onInitialized sets the initialized
 * flag that the adapter and the helper check.
 */
package com.google.ik_sdk.tormera

import com.google.ik_sdk.ads4.AdLogger
import io.tormera.sdk.InitError

internal class TormeRaInitListener {
    fun onInitializationError(error: InitError) {
        TormeRaHelper.initializing.set(false)
        val logger = AdLogger
        logger.logDebug("IKTormeRaHelper", LogInitError(error))
    }
    fun onInitialized() {
        TormeRaHelper.initializing.set(false)
        TormeRaHelper.initialized = true
        TormeRaHelper.initialized = true
        val logger = AdLogger
        logger.logInfo("IKTormeRaHelper", LogInitialized)
    }
}
