/*
 * Binds the manifest JSON through JsonName; meta and config are required, while ads may be null.
 */
package app.ads5

import json.JsonName

data class ManifestDTO(
    @JsonName("meta") val meta: MetaDTO,
    @JsonName("config") val config: ConfigDTO,
    @JsonName("ads") val ads: List<AdDto>?
) {
    /**
     * Only tracker may be null here.
     */
    data class ConfigDTO(
        @JsonName("ads") val ads: ConfigTypesDto<AdConfigDTO.ConfigDTO>,
        @JsonName("cache") val cache: ConfigTypesDto<CacheConfigDTO>,
        @JsonName("tracker") val tracker: TrackerConfig?
    )
}
