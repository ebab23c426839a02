package app.ads5

import json.JsonName

/** The target app of an ad in the manifest (public form of TargetAppDTO): only storeId is required. */
data class TargetAppDto(
    @JsonName("store_id") val storeId: String,
    @JsonName("icon") val iconUrl: String?,
    @JsonName("store_name") val storeName: String?
)
