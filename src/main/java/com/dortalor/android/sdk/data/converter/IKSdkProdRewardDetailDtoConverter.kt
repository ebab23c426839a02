package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.google.gson.reflect.TypeToken

/** Lists of [IKSdkProdRewardDetailDto] as JSON text in the SDK's cache. */
class IKSdkProdRewardDetailDtoConverter : JsonListConverter<IKSdkProdRewardDetailDto>(object : TypeToken<List<IKSdkProdRewardDetailDto>>() {}.type)
