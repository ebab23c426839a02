/*
 * Wraps a message supplier and prefixes its text with "showAds:" only when invoked.
 */
package com.google.ik_sdk.ads5

internal class ShowAdsLogLambda(private val block: () -> String) : Function0<String> {
    private val prefix = "showAds"
    
    override fun invoke(): String = "$prefix:${block()}"

}
