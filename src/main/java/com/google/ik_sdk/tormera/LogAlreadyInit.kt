/*
 * Supplies the fixed log text "has Init" as a function object that a logger calls to get its
 * message.
 */
package com.google.ik_sdk.tormera

object LogAlreadyInit : () -> String {
    override fun invoke(): String = "has Init"
}
