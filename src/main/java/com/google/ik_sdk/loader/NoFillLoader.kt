package com.google.ik_sdk.loader

import android.content.Context
import com.google.ik_sdk.callback.AdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope

/**
 * A loader of one network for the format [format]. The networks of this build are stand-ins that
 * serve no ad, so each request ends as NO_AD_FROM_SERVER.
 */
abstract class NoFillLoader(adNetwork: AdNetwork, private val format: String) : AdLoader2(adNetwork) {

    override fun adFormat(): String = format

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        unit: IKAdUnitDto,
        screen: String,
        keyRemoteConfig: String,
        loadPosition: Int,
        size: IKSdkViewSize?,
        forceLoad: Boolean,
        callback: AdLoadCallback
    ) {
        logMessage("loadCoreAd no fill")
        callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
    }
}
