/*
 * Message provider that returns the same constant first-open log string each time it is invoked.
 */
package com.google.ik_sdk.ads

object FirstOpenDisableLog : () -> String {
    override fun invoke(): String =
        "FirstOpenApp disableFirstAd"
}
