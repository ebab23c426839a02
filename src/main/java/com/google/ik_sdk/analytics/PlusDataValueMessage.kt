/*
 * Formats the revenue Double as "plus data,param=value" text each time it is invoked.
 */
package com.google.ik_sdk.analytics

class PlusDataValueMessage(
    private val value: Double,
) : () -> String {
    override fun invoke(): String = "plus data,param=$value"
}
