/*
 * Formats a Double as "token=,param=value" text, with the token field left blank.
 */
package com.google.ik_sdk.analytics

class ThresholdValueMessage(private val value: Double) : () -> String {
    override fun invoke(): String = "token=,param=$value"
}
