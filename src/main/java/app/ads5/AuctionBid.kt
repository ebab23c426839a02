/*
 * Holds one platform's bid, with value equality over all three fields.
 */
package app.ads5

class AuctionBid(
    val platform: String,
    val bidCpm: Int,
    val bidCpi: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuctionBid) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
        // the Double.hashCode used below.
        if (bidCpi.compareTo(other.bidCpi) != 0) return false
        if (bidCpm != other.bidCpm) return false
        return platform == other.platform
    }

    override fun hashCode(): Int {
        var result = bidCpi.hashCode()
        result = result * 31 + bidCpm
        result = result * 31 + platform.hashCode()
        return result
    }

    override fun toString(): String =
        "StorableAdAuction(bidCpi=$bidCpi, bidCpm=$bidCpm, platform=$platform)"
}
