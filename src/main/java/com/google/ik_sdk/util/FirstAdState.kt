package com.google.ik_sdk.util

import android.app.Activity
import com.google.ik_sdk.ads3.FirstAdConfigSource

/** Whether a loaded splash (first) ad is waiting to be shown. */
object FirstAdState {
    val ad: ((Activity) -> Boolean)? get() = FirstAdConfigSource.shared.readyAd
    val isReady: Boolean get() = ad != null
    val loadFailed: Boolean get() = FirstAdConfigSource.shared.loadFailed
}
