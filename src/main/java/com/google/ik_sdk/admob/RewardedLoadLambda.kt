/*
 * Suspend lambda that starts a rewarded-ad load with AdMob. It returns right after
 * RewardedAd.load, and the outcome arrives later through the given RewardedLoadCallback rather
 * than as this function's result.
 */
package com.google.ik_sdk.admob

import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

import kotlinx.coroutines.CoroutineScope

internal class RewardedLoadLambda(
    private val context: Context,
    private val adUnitId: String,
    private val adRequest: AdRequest,
    private val loadCallback: RewardedLoadCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RewardedAd.load(context, adUnitId, adRequest, loadCallback)
    }
}
