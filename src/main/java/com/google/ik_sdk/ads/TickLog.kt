/*
 * Builds an onTick message from the elapsed value, for example 3000 gives "onTick
 * timePassed=3000".
 */
package com.google.ik_sdk.ads

class TickLog(private val timePassed: Long) : () -> String {
    override fun invoke(): String =
        "onTick timePassed=" + timePassed
}
