/*
 * Wraps a fixed string as a function that returns it on each call.
 */
package com.google.ik_sdk.ads6

class ConstantStringSupplier(private val value: String) : () -> String {

    override fun invoke(): String = value
}
