/*
 * Supplies a fixed context-failure log text, built only when invoked.
 */
package com.google.ik_sdk.loader

internal object ContextInvalidLog : () -> String {
    override fun invoke() = "fail CONTEXT_NOT_VALID"
}
