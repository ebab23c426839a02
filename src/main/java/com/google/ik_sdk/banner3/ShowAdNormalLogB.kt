/*
 * Fixed log text that RetryingAdListener hands to AdLogger.d on both of its failure branches.
 */
package com.google.ik_sdk.banner3

internal object ShowAdNormalLogB : () -> String { override fun invoke(): String = "showAdNormal" }
