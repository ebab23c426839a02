/*
 * JSON cache settings read from snake_case keys. Every field is nullable and defaults to null, and
 * only maxAds is public.
 */
package app.ads5

import json.JsonName

data class CacheConfigDTO(
    @field:JsonName("max_ads") val maxAds: Int? = null,
    @field:JsonName("max_size") private val maxSize: Int? = null,
    @field:JsonName("delay_session_start") private val delaySessionStart: Int? = null,
    @field:JsonName("force_fill") private val forceFill: Boolean? = null,
    @field:JsonName("force_refresh") private val forceRefresh: Boolean? = null,
    @field:JsonName("cellular_enabled") private val cellularEnabled: Boolean? = null,
)
