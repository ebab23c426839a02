/*
 * Holds the path of one asset as an immutable value.
 */
package app.ads5

data class AssetInfo(
    val assetPath: String,
)
