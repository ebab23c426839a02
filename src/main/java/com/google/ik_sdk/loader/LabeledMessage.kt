/*
 * Builds "prefix:value" on each call; a null supplier result appears as "null".
 */
package com.google.ik_sdk.loader

class LabeledMessage(private val prefix: String, private val supplier: () -> Any?) : () -> String {
    override fun invoke(): String = prefix + ":" + supplier()
}
