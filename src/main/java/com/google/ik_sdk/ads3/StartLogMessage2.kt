/*
 * A shared log-message supplier that always returns the text "start".
 */
package com.google.ik_sdk.ads3

object StartLogMessage2 : Function0<Any> {
    override fun invoke(): Any = "start"
}
