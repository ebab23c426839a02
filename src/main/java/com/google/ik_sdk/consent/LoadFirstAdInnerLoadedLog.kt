/*
 * Fixed message that loadFirstAdsCoroutine2 logs once at least one adapter has loaded.
 */
package com.google.ik_sdk.consent

internal object LoadFirstAdInnerLoadedLog : () -> Any {
    override fun invoke(): Any = "loadFirstAdInner loaded"
}
