package com.google.ik_sdk.ads

import ads2.AdsController
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.AdRepository

/** The production ad config the controller reads screens from: the SDK's config repository. */
internal fun AdsController.Companion.prodDataRepository(): AdConfigRepository? = AdConfigRepository.getInstance()

/** The screen's widget config of that format (the repository's getProdWidgetDetailByFormat). */
internal suspend fun AdRepository.findProdWidgetDetailByFormat(
    adFormat: IKAdFormat,
    locationName: String,
): IKSdkProdWidgetDetailDto? = getProdWidgetDetailByFormat(adFormat, locationName)
