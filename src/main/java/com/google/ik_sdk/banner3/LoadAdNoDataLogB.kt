/*
 * A second supplier of the same NO_DATA_TO_LOAD_AD load-failure message, interpolating the code
 * each time it runs.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal object LoadAdNoDataLogB : () -> String {
    override fun invoke(): String = "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
}
