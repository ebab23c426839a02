package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto
import com.google.gson.reflect.TypeToken

/** Lists of [IKSdkProdInterDetailDto] as JSON text in the SDK's cache. */
class IKSdkProdInterDetailDtoConverter : JsonListConverter<IKSdkProdInterDetailDto>(object : TypeToken<List<IKSdkProdInterDetailDto>>() {}.type)
