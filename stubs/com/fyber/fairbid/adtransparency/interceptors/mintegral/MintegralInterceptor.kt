// Stand-in for FairBid's Mintegral metadata interceptor (com.fyber.fairbid.adtransparency.interceptors.mintegral.MintegralInterceptor): keeps the callbacks waiting for metadata.
package com.fyber.fairbid.adtransparency.interceptors.mintegral

import com.fyber.fairbid.adtransparency.interceptors.MetadataStore

object MintegralInterceptor {
    val waiting = ArrayList<MetadataStore.MetadataCallback>()

    @JvmStatic
    fun a(callback: MetadataStore.MetadataCallback) {
        synchronized(waiting) { waiting.add(callback) }
    }
}
