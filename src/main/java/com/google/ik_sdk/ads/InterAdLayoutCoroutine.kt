package com.google.ik_sdk.ads

import com.google.ik_sdk.banner3.BannerController
import kotlin.jvm.internal.Ref

// Giữ flag kết quả kiểm tra banner
class InterAdLayoutCoroutine(
    private val flagResult: Ref.BooleanRef
) {

    /**
     * Writes the banner check into the shared flag, which the caller reads after this returns.
     */
    suspend fun run() {
        val hasAd = BannerController.hasAnyAd(false)
        flagResult.element = hasAd
    }
}
