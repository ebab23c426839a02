// Stand-in for a FairBid internal (com.fyber.fairbid.jg_2): hands a finished network result on to a future.
package com.fyber.fairbid

import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.mediation.NetworkResult

object jg_2 {
    @JvmStatic
    fun a(future: SettableFuture<Any?>, result: NetworkResult?, error: Throwable?) {
        if (error != null) future.setException(error) else future.set(result)
    }
}
