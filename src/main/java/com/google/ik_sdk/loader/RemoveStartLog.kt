/*
 * Supplies the fixed log text for the start of removal, built only when invoked.
 */
package com.google.ik_sdk.loader

internal object RemoveStartLog : () -> String {
    override fun invoke() = "3: start remove"
}
