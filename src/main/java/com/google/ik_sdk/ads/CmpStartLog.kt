/*
 * Builds the cmp start log text from its two flags, for example "cmp start
 * needRequest=true,canRequestAd=false".
 */
package com.google.ik_sdk.ads

internal class CmpStartLog(
    private val needRequest: Boolean,
    private val canRequestAd: Boolean,
) : Function0<String> {
    override fun invoke(): String = "cmp start needRequest=" + this.needRequest + ",canRequestAd=" + this.canRequestAd
}
