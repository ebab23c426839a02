/*
 * Holds one bid: a Double CPI, an Int CPM and its platform.
 */
package app.ads5

data class AdvertisingAuction(val bidCpi: Double, val bidCpm: Int, val platform: String)
