/*
 * Turns the tag and the Bundle into "tag: bundle" text each time the function is invoked.
 */
package com.google.ik_sdk.analytics

import android.os.Bundle

class BundleStateMessage(private val tag: String, private val bundle: Bundle) : () -> String {
    override fun invoke(): String = "$tag: $bundle"
}
