/*
 * Fetches interstitial config from the loader's repository and yields null when the loader has no
 * repository.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto

internal class InterstitialLoadLambda(
    private val loader: AdsManager
) {
    suspend operator fun invoke(): IKSdkInterDto? = loader.repository?.getInter()
}
