// Stand-in for FairBid's network adapter base (com.fyber.fairbid.mediation.abstr.NetworkAdapter): records what its sessions report.
package com.fyber.fairbid.mediation.abstr

import com.fyber.fairbid.common.banner.BannerWrapper
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.vj_2

abstract class NetworkAdapter {
    abstract val networkName: String

    val displayResults = HashMap<vj_2?, DisplayResult?>()
    val clickedTypes = HashMap<vj_2?, Constants.AdType?>()
    val shownBanners = HashMap<vj_2?, BannerWrapper?>()
    var pendingStart: Runnable? = null

    companion object {
        /** The adapter's deferred start step, run when the SDK gets to it. */
        @JvmStatic
        fun a(adapter: NetworkAdapter) {
            adapter.pendingStart?.run()
        }

        /** A display result from one shown ad. */
        @JvmStatic
        fun a(adapter: NetworkAdapter, adDisplay: AdDisplay?, session: vj_2?, result: DisplayResult?) {
            synchronized(adapter) { adapter.displayResults[session] = result }
        }

        /** A click on a full-screen ad. */
        @JvmStatic
        fun a(adapter: NetworkAdapter, adType: Constants.AdType?, session: vj_2?, clicked: Boolean?) {
            if (clicked == true) synchronized(adapter) { adapter.clickedTypes[session] = adType }
        }

        /** A banner that was shown. */
        @JvmStatic
        fun a(adapter: NetworkAdapter, session: vj_2?, banner: BannerWrapper?, shown: Boolean?) {
            if (shown == true) synchronized(adapter) { adapter.shownBanners[session] = banner }
        }
    }
}
