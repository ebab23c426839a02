/*
 * Builds log text from an Adjust attribution, which is rendered only when the lambda is invoked.
 */
package com.google.ik_sdk.ads4

import com.adjust.sdk.AdjustAttribution

internal class AttributionChangedLog(private val attribution: AdjustAttribution) : () -> String {
    override fun invoke(): String = "OnAttributionChangedListener = $attribution"
}
