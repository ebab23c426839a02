package com.google.ik_sdk.banner

import com.fyber.fairbid.ads.Rewarded
import kotlinx.coroutines.CoroutineScope

/** Requests one FairBid rewarded placement; availability comes back through the rewarded listener. */
internal class LoadAdWorker(private val unit: String) {
    fun invoke(scope: CoroutineScope) {
        Rewarded.request(unit)
    }
}
