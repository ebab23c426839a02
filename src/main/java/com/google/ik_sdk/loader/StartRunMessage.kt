/*
 * Supplies the fixed start-run message text each time it is invoked.
 */
package com.google.ik_sdk.loader

internal object StartRunMessage : Function0<String> {
    override fun invoke(): String = "start run"
}
