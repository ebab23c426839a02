/*
 * Reports a rewarded-ad show failure to the holder's event listener, or else the adapter's
 * listener, naming the adapter's network instead of the adNetwork argument.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.listener.AdListenerHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class ShowErrorListener(
    val loader: MaxRewardedAdapter
) : AdListenerHolder() {

    override fun onShowFailed(adNetwork: String, error: Any) {
        val eventListener = eventListener ?: loader.adListener
        // Errors that are not IKAdError, such as a raw MaxError, become a SHOWING_FAIL error whose
        // message starts with the network name.
        eventListener?.onShowFailed(
            loader.adNetwork,
            (error as? IKAdError) ?: IKAdError(
                IKSdkErrorCode.SHOWING_FAIL.code,
                "${loader.adNetwork} ${IKSdkErrorCode.SHOWING_FAIL.message}"
            )
        )
    }
}
