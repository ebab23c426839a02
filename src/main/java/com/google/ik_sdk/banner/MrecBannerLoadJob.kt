/*
 * Builds new BannerOptions sized as MREC and passes them to the given banner's load call; run
 * returns nothing.
 */
package com.google.ik_sdk.banner

import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import com.fyber.fairbid.ads.banner.BannerView

class MrecBannerLoadJob(
    private val banner: BannerView
) {
    suspend fun run() {
        val options = BannerOptions().withSize(BannerSize.MREC)
        banner.load(options)
    }
}
