package com.google.ik_sdk.ads4

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Kiểm tra trạng thái kết nối mạng, cập nhật lại trong nền nếu chưa kết nối

object NetworkReadyCheck {

    suspend fun check(scope: CoroutineScope): Boolean {
        if (ActivityTracker.isConnected) {
            return true
        }
        // The refresh runs in the background; this call may still return the old value.
        scope.launch {
            val application = ActivityMapLoader.appContext
            // With no current application context, the stored state is left unchanged.
            if (application != null) {
                val resolved = PremiumChecker.getNetworkType(application)
                ActivityTracker.networkType = resolved
                // Any network type other than NotConnect counts as connected.
                ActivityTracker.isConnected = resolved != SDKNetworkType.NotConnect
            }
        }
        return ActivityTracker.isConnected
    }
}
