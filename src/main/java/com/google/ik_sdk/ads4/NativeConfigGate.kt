/*
 * Keeps shared native-ad gate state on a main-dispatcher scope, turns a level string into
 * AdRegistry's showing flags, and reports whether two custom config entries are enabled. Each
 * config check reads AdConfigRepository.instance and returns false when the repository or the
 * named entry is absent.
 */
package com.google.ik_sdk.ads4

import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.cache.AdConfigRepository
import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object NativeConfigGate {
    val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Main + job)
    val pendingCallbacks = mutableListOf<(() -> Unit)?>()
    var ready = false
    var connectInterface: IKSdkConnectInterface? = null
    val handler = NativeGateHandler()
    var active = false

    @JvmStatic
    fun applyLevel(level: String?) {
        // Example: "lv1" sets only fullScreenShowing, "lvSdk" sets only appOpenShowing, and null
        // clears both flags and stores an empty pendingScreen.
        AdRegistry.fullScreenShowing = level == "lv1"
        AdRegistry.appOpenShowing = level == "lvSdk"
        AdRegistry.pendingScreen = level ?: ""

        AdLogger.log("bdm", BdmValueLog)
    }

    suspend fun isNativeCtOpEnabled(): Boolean {
        val adConfigRepository = AdConfigRepository.instance ?: return false
        return adConfigRepository.findCustomNclDetail("ik_native_ct_op")?.enable == true
    }

    suspend fun isNativeCtItEnabled(): Boolean {
        val adConfigRepository = AdConfigRepository.instance ?: return false
        return adConfigRepository.findCustomNclDetail("ik_native_ct_it")?.enable == true
    }
}
