package com.dortalor.android.sdk.data.converter

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Stores a list of DTOs in the SDK's cache as JSON text and reads it back; null or unreadable
 * text reads as null.
 */
open class JsonListConverter<T>(private val listType: Type) {
    protected val gson = Gson()

    fun fromList(list: List<T>?): String? = list?.let { gson.toJson(it) }

    fun toList(json: String?): List<T>? = runCatching { gson.fromJson<List<T>>(json, listType) }.getOrNull()
}
