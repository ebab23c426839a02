/*
 * Supplies the fixed text BackupFallbackAdCallback logs when a collapsible show succeeds.
 */
package com.google.ik_sdk.banner3

// Collapse show logs
internal object ShowedCollapseLog : Function0<String> {
    override fun invoke(): String = "showAdsCollapse_ onAdShowed"
}
