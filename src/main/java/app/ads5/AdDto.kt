/*
 * Holds one ad as mapped from JSON, each field tied to its wire key by JsonName; only id and
 * targetApp are non-nullable, so every other field may come through as null.
 */
package app.ads5

import json.JsonName

data class AdDto(
    @JsonName("id") val id: String,
    @JsonName("type") val type: String?,
    @JsonName("ad_type") private val adType: String?,
    @JsonName("content_type") val contentType: String?,
    @JsonName("duration") val duration: Int?,
    @JsonName("uri") val uri: UrlsDTO?,
    @JsonName("tracker") val tracker: TrackerDTO?,
    @JsonName("config") val config: AdConfigDTO?,
    @JsonName("auction") val auction: AdLabelTrace?,
    @JsonName("target_app_meta") val targetApp: TargetAppDto,
    @JsonName("campaign_id") val campaignId: String?
) {
    /**
     * Prints adType as well, although that field is private and has no other reader in this class.
     */
    override fun toString(): String =
        "AdDTO(id=$id, type=$type, adType=$adType, contentType=$contentType, duration=$duration, uri=$uri, " +
                "tracker=$tracker, config=$config, auction=$auction, targetApp=$targetApp, campaignId=$campaignId)"
}
