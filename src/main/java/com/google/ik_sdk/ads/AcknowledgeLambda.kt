package com.google.ik_sdk.ads

internal object AcknowledgeLambda : Function0<Any> {
    /**
     * Constant message supplier logged under "initializeMobileAdsSdk" when the CMP status flag is
     * already set and the SDK is not initialised again (GUESS: the message text).
     */
    override fun invoke(): Any = "initializeMobileAdsSdk already done"
}
