/*
 * A shared function object that yields the fixed onBillingSuccess log text.
 */
package com.google.ik_sdk.billing

object LogBillingSuccess : () -> String{
    override fun invoke(): String {
        return " onBillingSuccess"
    }
}
