/*
 * Supplies the fixed showAdsCollapse log text as a function that takes no arguments.
 */
package com.google.ik_sdk.banner3

object ShowAdsCollapseLog : () -> String {
    override fun invoke(): String = "showAdsCollapse"
}
