/*
 * Supplies the constant on Fail log text as a lazy message.
 */
package com.google.ik_sdk.ads3

object OnFailLog : Function0<String> {
    override fun invoke(): String {
        return "on Fail"
    }
}
