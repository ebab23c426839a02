/*
 * Formats the tag and the Bundle as "tag: bundle" text only when invoked.
 */
package com.google.ik_sdk.analytics

import android.os.Bundle

class BundleTraceMessage(private val tag: String, private val bundle: Bundle) : () -> String {
    override fun invoke(): String = "$tag: $bundle"
}
