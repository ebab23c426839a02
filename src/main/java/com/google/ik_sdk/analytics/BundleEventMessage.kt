/*
 * Builds a log line on each invocation: the tag, a colon and a space, then the Bundle's string
 * form.
 */
package com.google.ik_sdk.analytics

import android.os.Bundle

class BundleEventMessage(private val tag: String, private val bundle: Bundle) : () -> String {
    override fun invoke(): String = "$tag: $bundle"
}
