/*
 * Calls the supplier anew on each invocation and returns "tag:result" with no space, so a null
 * result gives "tag:null".
 */
package com.google.ik_sdk.analytics

class LazyLogMessage(private val tag: String, private val supplier: () -> Any?) : () -> String {
    override fun invoke(): String = "$tag:${supplier()}"
}
