/*
 * Prefixes another supplier's text, giving for example "showAds:home, onAdShowed".
 */
package com.google.ik_sdk.ads5

internal class ShowAdsTaggedLambda(private val block: () -> String) : Function0<String> {
    private val prefix = "showAds"
    
    override fun invoke(): String = "$prefix:${block()}"

}
