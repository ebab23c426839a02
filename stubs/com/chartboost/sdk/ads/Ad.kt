// Stand-in for Chartboost's ad contract (com.chartboost.sdk.ads.Ad): never cached, so show does nothing.
package com.chartboost.sdk.ads

interface Ad {
    val location: String
    fun cache() = Unit
    fun show() = Unit
    fun isCached(): Boolean = false
}
