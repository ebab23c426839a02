/*
 * Supplies the second fixed missing-screen-id failure log text, built only when invoked.
 */
package com.google.ik_sdk.loader

internal object NoScreenIdLog2 : () -> String {
    override fun invoke() = "fail NO_SCREEN_ID_AD 2"
}
