/*
 * JSON mapping of a target app: the store id is required, while the icon URL and store name are
 * nullable.
 */
package app.ads5

import json.JsonName

internal data class TargetAppDTO(
    @JsonName("store_id") val storeId: String,
    @JsonName("icon") val iconUrl: String?,
    @JsonName("store_name") val storeName: String?
)
