/*
 * Supplies, as a () -> String, the network load failure message, ending in the NO_DATA_TO_LOAD_AD
 * error code; invoke delegates to loadFailMessage.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object LoadForNetworkFailMessage : () -> String {
    fun loadFailMessage(): String {
        return "loadAdForNetwork_ " + "onAdShowFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD
    }

    override fun invoke(): String {
        return loadFailMessage()
    }
}
