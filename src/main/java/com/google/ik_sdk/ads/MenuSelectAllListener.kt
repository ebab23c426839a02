package com.google.ik_sdk.ads

/** Message supplier tagged when the reward screen closes. */
internal object MenuSelectAllListener : Function0<Any> {
    override fun invoke(): Any = "onRewardScreenClosed"
}
