/*
 * Fixed onFailure log message, usable wherever a String-returning Function0 is taken.
 */
package com.google.ik_sdk.ads3

object OnFailureLog : Function0<String> {
    override fun invoke() = "onFailure"
}
