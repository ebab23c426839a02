/*
 * Stateless singleton that returns the fixed start-init log text on every call.
 */
package com.google.ik_sdk.banner

internal object StartInitLog : () -> String {
    override fun invoke(): String {
        return "start init"
    }
}
