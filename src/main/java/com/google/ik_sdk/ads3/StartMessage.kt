/*
 * Singleton supplier that always returns the fixed log text "start".
 */
package com.google.ik_sdk.ads3

/** "start" */
internal object StartMessage : () -> Any {
    override fun invoke() = "start"
}
