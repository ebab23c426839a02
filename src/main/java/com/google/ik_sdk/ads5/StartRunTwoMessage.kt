/*
 * A stateless singleton, so every call returns this same constant text.
 */
package com.google.ik_sdk.ads5

internal object StartRunTwoMessage : () -> String {
    override fun invoke(): String = "start run f2"

}
