/*
 * Supplies the fixed start-run log text, built only when invoked.
 */
package com.google.ik_sdk.loader

internal object StartRunLog2 : () -> String {
    override fun invoke() = "start run"
}
