/*
 * Supplies the fixed log text for a backup failure caused by the other ad being invalid.
 */
package com.google.ik_sdk.banner3

internal object OtherAdInvalidLogMessage : () -> String {
    override fun invoke(): String = "loadAndShowBackupAd_ onAdShowFail_ other ad invalid"
}
