package com.google.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.google.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope

/**
 * The load the FairBid rewarded adapter launches before FairBid has finished initialising: it
 * runs [DelayedAdLoadTask] (waits, then loads again through the adapter).
 */
internal fun MinPriorityFilter(
    loader: FairBidRewardedAdapter,
    scope: CoroutineScope,
    adDto: IKAdapterDto,
    callback: AdLoadListener,
): suspend CoroutineScope.() -> Unit = { DelayedAdLoadTask(loader, scope, adDto, callback).execute() }
