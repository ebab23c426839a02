package com.google.ik_sdk.ads

import ads2.AdsController
import android.app.Activity
import listener.AdsListener
import kotlin.jvm.internal.Ref

// Coroutine hiển thị splash ad và lưu kết quả vào holder
class InitAdCoroutine(
    private val holder: Ref.ObjectRef<Any?>,
    private val activity: Activity,
    private val adConfig: AdsListener
) {

    /**
     * The holder is set only after showSplashAd returns; until then it keeps its old value.
     */
    suspend fun run() {
        val contentVersion = AdsController.instance.showSplashAd(activity, adConfig)
        holder.element = contentVersion
    }
}
