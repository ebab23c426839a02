/*
 * Stateless message object; invoke yields a fixed log text.
 */
package com.google.ik_sdk.ads

object OnFinishMessage : () -> String {

    override fun invoke(): String = "onFinish"
}
