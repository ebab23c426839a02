/*
 * Message supplier that always returns the text "has Init".
 */
package com.google.ik_sdk.banner

object HasInitLambda : () -> String {
    override fun invoke(): String = "has Init"
}
