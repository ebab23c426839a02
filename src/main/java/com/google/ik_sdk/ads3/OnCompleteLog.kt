/*
 * Supplies a fixed log message that always reads onComplete.
 */
package com.google.ik_sdk.ads3

internal object OnCompleteLog : () -> String {
    override fun invoke(): String = "onComplete"
}
