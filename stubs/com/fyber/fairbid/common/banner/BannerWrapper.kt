// Stand-in for FairBid's banner wrapper (com.fyber.fairbid.common.banner.BannerWrapper): the network view of a banner, empty here.
package com.fyber.fairbid.common.banner

import android.view.View

open class BannerWrapper(val realBannerView: View? = null) {
    var destroyed: Boolean = false
        private set

    open fun destroyBanner(): Boolean {
        destroyed = true
        return true
    }
}
