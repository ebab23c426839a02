package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.google.gson.reflect.TypeToken

/** Lists of [IKSdkCustomNCLDetailDto] as JSON text in the SDK's cache. */
class IKSdkCustomNCLConverter : JsonListConverter<IKSdkCustomNCLDetailDto>(object : TypeToken<List<IKSdkCustomNCLDetailDto>>() {}.type)
