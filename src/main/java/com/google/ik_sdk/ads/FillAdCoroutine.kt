/*
 * Calls BannerController.hasAnyAd(false) once in the caller's coroutine and hands the result
 * unchanged to onResult.
 */
package com.google.ik_sdk.ads

import com.google.ik_sdk.banner3.BannerController

class FillAdCoroutine(
    private val onResult: (Any) -> Unit
) {

    suspend fun run() {
        val result = BannerController.hasAnyAd(false)
        onResult(result)
    }
}
