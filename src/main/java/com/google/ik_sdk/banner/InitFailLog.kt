/*
 * Supplies the init-failure log text, embedding the error's message.
 */
package com.google.ik_sdk.banner

internal class InitFailLog(
    private val error: Throwable
) : () -> String {
    override fun invoke(): String {
        return "init fail:${error.message}"
    }
}
