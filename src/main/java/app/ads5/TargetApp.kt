package app.ads5

/**
 * Store id, store name and icon URL of the app an ad points to.
 */
data class TargetApp(
    val storeId: String,
    val storeName: String,
    val iconUrl: String?
)
