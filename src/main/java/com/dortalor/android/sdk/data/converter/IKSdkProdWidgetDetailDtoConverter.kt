package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.google.gson.reflect.TypeToken

/** Lists of [IKSdkProdWidgetDetailDto] as JSON text in the SDK's cache. */
class IKSdkProdWidgetDetailDtoConverter : JsonListConverter<IKSdkProdWidgetDetailDto>(object : TypeToken<List<IKSdkProdWidgetDetailDto>>() {}.type)
