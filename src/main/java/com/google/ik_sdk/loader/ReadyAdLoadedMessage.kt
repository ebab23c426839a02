/*
 * Supplies fixed log text for a READY_CURRENT_AD outcome, which AdLoadCallback treats as loaded.
 */
package com.google.ik_sdk.loader

class ReadyAdLoadedMessage : Function0<String> {
    override fun invoke() = "onAdLoadFail READY_CURRENT_AD loaded"

    companion object {
        @JvmField
        val INSTANCE = ReadyAdLoadedMessage()
    }
}
