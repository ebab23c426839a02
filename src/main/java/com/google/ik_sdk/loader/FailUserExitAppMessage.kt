/*
 * Supplies a fixed user-exit failure text as a no-argument string function.
 */
package com.google.ik_sdk.loader

object FailUserExitAppMessage : () -> String {
    override fun invoke(): String = "fail USER_EXIT_APP"
}
