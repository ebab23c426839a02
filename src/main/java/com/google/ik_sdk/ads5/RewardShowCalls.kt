package com.google.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.listener.AdsCallback

/** No loaded reward ad of any network could be shown on [screen]. */
internal fun AdsCallback.onAdShowFail(screen: String) =
    onAdsShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
