/*
 * Builds the text "tag: bundle" only when invoked, so the Bundle is formatted anew on each call.
 */
package com.google.ik_sdk.analytics

import android.os.Bundle

class BundleLogMessage(private val tag: String, private val bundle: Bundle) : () -> String {
    override fun invoke(): String = "$tag: $bundle"
}
