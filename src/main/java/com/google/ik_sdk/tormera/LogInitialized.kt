/*
 * Supplies the fixed log text "start onInitialized" as a function object that a logger calls to
 * get its message.
 */
package com.google.ik_sdk.tormera

object LogInitialized : () -> String {
    override fun invoke(): String = "start onInitialized"
}
