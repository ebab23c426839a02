/*
 * Builds the billing-failure log line lazily, so both Ref flags are read when invoke runs rather
 * than when the object is built.
 */
package com.google.ik_sdk.billing

import kotlin.jvm.internal.Ref

class BillingFailLogMessage(
    private val isSubscribedAds: Ref.BooleanRef,
    private val isPurchasedAds: Ref.BooleanRef,
    private val resultList: List<*>
) : Function0<String> {

    /**
     * The resultList part prints true when the list has at least one element and false when it is
     * empty.
     */
    override fun invoke(): String =
        " onBillingFail_ isSubscribedAds=${isSubscribedAds.element}, " +
            "isPurScribedAds=${isPurchasedAds.element}, resultList=${!resultList.isEmpty()}"
}
