// Stand-in for Adjust's attribution record (com.adjust.sdk.AdjustAttribution).
package com.adjust.sdk

/**
 * Lacks Adjust's tracker token and tracker name fields.
 */
class AdjustAttribution {
    var network: String? = null
    var campaign: String? = null
    var adgroup: String? = null
    var creative: String? = null

    override fun toString(): String = "AdjustAttribution(network=$network, campaign=$campaign, adgroup=$adgroup, creative=$creative)"
}
