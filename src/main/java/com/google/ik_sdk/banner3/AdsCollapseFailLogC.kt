/*
 * A third supplier of the identical collapse show-failure message naming NO_AD_FROM_SERVER, usable
 * wherever a () -> String is expected.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal object AdsCollapseFailLogC : () -> String {
    override fun invoke(): String = "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
}
