package com.google.ik_sdk.ads

/** Message supplier tagged when the reward screen fails. */
internal object DeleteConfirmListener : Function0<Any> {
    override fun invoke(): Any = "onRewardScreenFailed"
}
