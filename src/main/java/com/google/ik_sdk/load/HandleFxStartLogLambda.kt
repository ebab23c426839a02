/*
 * Supplies the constant log text marking the start of handleFx.
 */
package com.google.ik_sdk.load

internal object HandleFxStartLogLambda : () -> String {
    override fun invoke(): String = "handleFx start"
}
