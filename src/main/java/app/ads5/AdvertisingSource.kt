package app.ads5

/**
 * Ad source ids for the high, medium and low tiers.
 */
data class AdvertisingSource(
    val high: String,
    val med: String,
    val low: String
)
