/*
 * Lazily logs how far startTime lies past the manager's blockStartTime; for example, 1500 minus
 * 1000 logs "block time: 500".
 */
package com.google.ik_sdk.ads3

internal class InterstitialFastShowLog(
    private val screenName: String,
    private val startTime: Long,
    private val adManager: AdManager
) : Function0<String> {
    override fun invoke(): String {
        val delta = startTime - adManager.blockStartTime
        return "screen=$screenName block time: $delta"
    }
}
