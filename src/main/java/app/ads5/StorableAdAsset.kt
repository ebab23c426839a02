/*
 * Asset record: a missing flag and two nullable paths, all with defaults.
 */
package app.ads5

data class StorableAdAsset(
  val isMissing: kotlin.Boolean = false,
  val contentPath: kotlin.String? = null,
  val assetPath: kotlin.String? = null,
)
