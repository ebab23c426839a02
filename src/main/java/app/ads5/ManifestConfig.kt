/*
 * Pairs a manifest with its expiry date; each field's JsonName gives a primary and an alternate
 * key.
 */
package app.ads5

import java.util.Date

data class ManifestConfig(
  @field:json.JsonName(alternate = [ "a" ], value = "expire_at") private val expireAt: Date,
  @field:json.JsonName(alternate = [ "b" ], value = "manifest") val manifest: app.ads5.ManifestDTO,
)
