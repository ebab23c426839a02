package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.google.gson.reflect.TypeToken

/** Lists of [IKSdkProdOpenDetailDto] as JSON text in the SDK's cache. */
class IKSdkProdOpenDetailDtoConverter : JsonListConverter<IKSdkProdOpenDetailDto>(object : TypeToken<List<IKSdkProdOpenDetailDto>>() {}.type)
