package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * How long the cached remote config stays fresh ([cacheTime], seconds) and whether to refetch it
 * now regardless ([forgeUpdate]).
 */
data class CacheConfigDto(
    var cacheTime: Long = 0L,
    var forgeUpdate: Boolean = false,
)
