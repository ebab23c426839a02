/*
 * Supplies a fixed message text naming the collapse-show backup load-and-show step.
 */
package com.google.ik_sdk.banner3

internal object ShowCollapseMessage : Function0<String> {
    override fun invoke(): String = "showAdsCollapse_ loadAndShowBackupAd"
}
