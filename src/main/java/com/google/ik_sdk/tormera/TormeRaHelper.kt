/*
 * Starts the TormeRa SDK with only one attempt in progress at a time and records whether it has
 * finished. initialize returns early if the SDK is already initialized or another attempt holds
 * the initializing flag. It then checks by reflection that the SDK class is present and calls
 * ContextInfo.initialize on the main thread with a TormeRaInitListener, which sets initialized on
 * success. isAvailable returns true once the SDK is initialized, or when the AdsConfig class can
 * be loaded.
 */
package com.google.ik_sdk.tormera

import android.content.Context
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.ik_sdk.ads4.AdLogger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads5.AdsConfig
import sdkentry.ContextInfo

object TormeRaHelper {

    /**
     * Set to true by TormeRaInitListener.onInitialized, and the adapter checks it before loading.
     */
    var initialized = false
    /**
     * Stays true while an attempt runs, and compareAndSet lets only one caller past the guard at a
     * time.
     */
    val initializing = AtomicBoolean(false)

    fun initialize(appKey: String) {
        val logger = AdLogger
        // This is logged before the guards, so it appears even when the call returns early.
        logger.logInfo("IKTormeRaHelper", LogStartInit)
        if (initialized) return
        if (!initializing.compareAndSet(false, true)) return
        val sdkAvailable = try {
            Class.forName(com.fyber.a_2::class.java.name)
            AdLogger.logDebug("IKTormeRaHelper", LogAlreadyInit)
            true
        } catch (throwable: Throwable) {
            AdLogger.logDebug("IKTormeRaHelper", LogNotInit)
            false
        }
        // When the SDK class is missing, the flag is released at once so a later call can check
        // again.
        if (!sdkAvailable) {
            initializing.set(false)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            val logger = AdLogger
            val resultError: Throwable? = try {
                logger.logInfo("IKTormeRaHelper", LogRunInit)
                val context: Context? = ActivityMapLoader.appContext
                // With no application context the SDK is not started, and nothing clears the flag
                // until the 30-second timer fires.
                if (context != null) {
                    val logger = AdsConfig.logger
                    ContextInfo.initialize(context, appKey, TormeRaInitListener())
                }
                null
            } catch (throwable: Throwable) {
                throwable
            }
            // If the init call throws, the flag is cleared at once; otherwise the listener
            // callbacks or the timer below clear it.
            if (resultError != null) {
                initializing.set(false)
                logger.logInfo("IKTormeRaHelper", LogInitFailure(resultError))
            }
            // Release the in-progress flag after 30 seconds so a new attempt can start
            CoroutineScope(Dispatchers.Main).launch {
                delay(30000)
                initializing.set(false)
            }
        }
    }

    fun isAvailable(): Boolean {
        // Once init has completed, the reflection check is skipped.
        if (initialized) return true
        return try {
            Class.forName(AdsConfig::class.java.name)
            AdLogger.logDebug("IKTormeRaHelper", LogInitCheckPassed)
            true
        } catch (throwable: Throwable) {
            AdLogger.logDebug("IKTormeRaHelper", LogInitCheckFailed)
            false
        }
    }
}
