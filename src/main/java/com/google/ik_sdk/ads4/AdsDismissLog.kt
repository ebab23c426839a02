/*
 * Supplies the fixed log text for an ad dismissal when invoked.
 */
package com.google.ik_sdk.ads4

internal object AdsDismissLog : () -> String {
    override fun invoke(): String = "onAdsDismiss"
}
