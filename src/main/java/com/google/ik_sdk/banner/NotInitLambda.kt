/*
 * Message supplier that always returns the text "not Init".
 */
package com.google.ik_sdk.banner

object NotInitLambda : () -> String {
    override fun invoke(): String = "not Init"
}
