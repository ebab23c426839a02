/*
 * Supplies the log text for a collapsible banner show, built only when invoked.
 */
package com.google.ik_sdk.banner3

internal val CollapseShowedLog = { "showAdsCollapse_ onAdShowed" }
