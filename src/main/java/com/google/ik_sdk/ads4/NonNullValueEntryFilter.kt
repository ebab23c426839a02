package com.google.ik_sdk.ads4

// Bộ lọc chỉ giữ lại các entry có value khác null

object NonNullValueEntryFilter : (Map.Entry<*, *>) -> Boolean {

    /**
     * Entries with a null key still pass if their value is non-null.
     */
    override fun invoke(entry: Map.Entry<*, *>): Boolean = entry.value != null
}
