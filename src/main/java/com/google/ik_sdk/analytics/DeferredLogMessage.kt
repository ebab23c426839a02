/*
 * Calls the supplier on every invocation and joins tag, colon and result with no space; a null
 * result prints as "null".
 */
package com.google.ik_sdk.analytics

class DeferredLogMessage(private val tag: String, private val supplier: () -> Any?) : () -> String {
    override fun invoke(): String = "$tag:${supplier()}"
}
