/*
 * Supplies a fixed log text lazily as a no-argument function.
 */
package com.google.ik_sdk.ads3

/** Log message: start. */

internal object StartLogMessage4: () -> String {

    override fun invoke(): String {
        return "start"
    }
}
