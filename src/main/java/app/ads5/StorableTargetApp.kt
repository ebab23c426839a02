package app.ads5

/**
 * Represents a storable application target.
 *
 * @property storeId The unique identifier in the store.
 * @property iconUrl The URL of the app's icon image. Nullable.
 * @property storeName The display name of the app in the store. Nullable.
 */
data class StorableTargetApp(
    val storeId: String,
    val iconUrl: String?,
    val storeName: String?,
)
