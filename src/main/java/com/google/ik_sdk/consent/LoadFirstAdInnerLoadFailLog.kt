/*
 * Fixed message that loadFirstAdsCoroutine2 logs when no adapter reported a successful load.
 */
package com.google.ik_sdk.consent

internal object LoadFirstAdInnerLoadFailLog : () -> Any {
    override fun invoke(): Any = "loadFirstAdInner loadFail"
}
