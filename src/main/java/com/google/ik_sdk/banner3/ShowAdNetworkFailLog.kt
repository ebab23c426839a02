/*
 * Builds the message logged when showAdNetwork fails, with the error's string form appended.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class ShowAdNetworkFailLog(val error: IKAdError) : () -> String {
    override fun invoke(): String {
        return "showAdNetwork_  onAdShowFail_ $error"
    }
}
