/*
 * Holds three optional URL strings mapped to the JSON keys "high", "med" and "low".
 */
package app.ads5

import json.JsonName

data class UrlsDTO(
    @field:JsonName("high") val high: String?,
    @field:JsonName("med") val med: String?,
    @field:JsonName("low") val low: String?
)
