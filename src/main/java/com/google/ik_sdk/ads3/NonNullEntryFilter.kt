/*
 * Map-entry predicate that keeps only entries with a non-null value.
 */
package com.google.ik_sdk.ads3

internal object NonNullEntryFilter : (Map.Entry<*, *>) -> Boolean {
    override fun invoke(entry: Map.Entry<*, *>): Boolean = entry.value != null
}
