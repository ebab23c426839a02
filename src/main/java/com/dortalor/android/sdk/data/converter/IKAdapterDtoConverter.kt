package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.google.gson.reflect.TypeToken

/** Adapters (lists and single ones) as JSON text in the SDK's cache. */
class IKAdapterDtoConverter : JsonListConverter<IKAdapterDto>(object : TypeToken<List<IKAdapterDto>>() {}.type) {
    fun fromObject(dto: IKAdapterDto?): String? = dto?.let { gson.toJson(it) }

    fun toObject(json: String?): IKAdapterDto? = runCatching { gson.fromJson(json, IKAdapterDto::class.java) }.getOrNull()
}
