// Stand-in for Adjust's ad-revenue record (com.adjust.sdk.AdjustAdRevenue): holds the values set on it.
package com.adjust.sdk

class AdjustAdRevenue(val source: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set
    var adRevenueNetwork: String? = null
        private set
    var adRevenueUnit: String? = null
        private set
    var adRevenuePlacement: String? = null
        private set

    fun setRevenue(revenue: Double?, currency: String?) {
        this.revenue = revenue
        this.currency = currency
    }

    fun setAdRevenueNetwork(network: String?) {
        adRevenueNetwork = network
    }

    fun setAdRevenueUnit(unit: String?) {
        adRevenueUnit = unit
    }

    fun setAdRevenuePlacement(placement: String?) {
        adRevenuePlacement = placement
    }

    override fun toString(): String =
        "AdjustAdRevenue(source=$source, revenue=$revenue $currency, network=$adRevenueNetwork, unit=$adRevenueUnit, placement=$adRevenuePlacement)"
}
