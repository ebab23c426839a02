package app.ads5

import json.JsonName

/** The auction part of an ad in the manifest: platform and bids, each may be absent. */
data class AdLabelTrace(
    @JsonName("platform") val platform: String?,
    @JsonName("bid_cpm") val bidCpm: Int?,
    @JsonName("bid_cpi") val bidCpi: Double?
)
