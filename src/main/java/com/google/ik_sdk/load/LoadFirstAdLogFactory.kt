/*
 * Returns a new FairBidAdLoader when FairBidSupport.isAvailable() is true, otherwise null.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.banner.FairBidAdLoader
import com.google.ik_sdk.banner.FairBidSupport

internal object LoadFirstAdLogFactory : () -> FairBidAdLoader? {
        override fun invoke(): FairBidAdLoader? = if (FairBidSupport.isAvailable()) FairBidAdLoader() else null
}
