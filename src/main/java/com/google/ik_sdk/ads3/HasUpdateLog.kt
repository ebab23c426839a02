/*
 * Log message giving the hasUpdate flag as plain text after the label.
 */
package com.google.ik_sdk.ads3

class HasUpdateLog(
    private val hasUpdate: Boolean,
) : () -> String {
    override fun invoke(): String {
        return "hasUpdate $hasUpdate"
    }
}
