package app.ads5

import java.util.Date

/**
 * Each serialized name also has a short alternate key in its annotation.
 */
data class ManifestConfig(
  @field:ke.c_2(alternate = [ "a" ], value = "expire_at") private val expireAt: Date,
  @field:ke.c_2(alternate = [ "b" ], value = "manifest") val manifest: app.ads5.ManifestDTO,
)
