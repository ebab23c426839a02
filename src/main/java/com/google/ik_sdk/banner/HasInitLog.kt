/*
 * Supplies the fixed log text "has Init" as a no-argument function that returns a string.
 */
package com.google.ik_sdk.banner

internal object HasInitLog : Function0<String?> {
    override fun invoke(): String {
        return "has Init"
    }
}
