/*
 * Supplies the constant log text marking the start of a load.
 */
package com.google.ik_sdk.load

internal object StartLoadLogLambda : () -> String {
    override fun invoke(): String = "start load"
}
