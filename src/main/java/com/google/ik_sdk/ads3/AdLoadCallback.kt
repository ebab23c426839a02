/*
 * Receives ad load success and failure callbacks for an AdsManager, which each handler reaches
 * through owner.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdLoadCallback(
    val owner: AdsManager
) : AdLoadListener {

    override fun onAdLoaded() {
        owner.javaClass
    }

    override fun onAdLoadFail(error: IKAdError) {
        owner.javaClass
    }
}
