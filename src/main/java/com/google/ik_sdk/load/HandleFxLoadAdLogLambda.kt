/*
 * Lazily supplies the fixed log message for the handleFx load step.
 */
package com.google.ik_sdk.load

internal object HandleFxLoadAdLogLambda : () -> String {
    override fun invoke(): String = "handleFx loadAd"
}
