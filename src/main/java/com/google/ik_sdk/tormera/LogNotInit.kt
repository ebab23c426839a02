/*
 * Supplies the fixed log text "not Init" as a function object that a logger calls to get its
 * message.
 */
package com.google.ik_sdk.tormera

object LogNotInit : () -> String {
    override fun invoke(): String = "not Init"
}
