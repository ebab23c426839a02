/*
 * Starts loading the given request into the given AdView when run is called.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class LoadAdCoroutine(
    val adView: AdView,
    val adRequest: AdRequest
) {
    fun run() {
        this.adView.loadAd(this.adRequest)
    }
}
