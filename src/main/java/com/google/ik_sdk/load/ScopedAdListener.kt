/*
 * Delivers a load result for one key to the callback held weakly in the holder's loadedAds map,
 * then removes that entry. Both paths launch on the main dispatcher through the holder's job.
 */
package com.google.ik_sdk.load

import ads.interstitial.InterstitialAdManager
import callback.AdLoadCallback
import com.google.ik_sdk.ads4.launchOnDispatcher
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference

internal class ScopedAdListener(
    private val holder: InterstitialAdManager,
    private val key: String
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        // With no job nothing runs and the entry stays. A callback that has been collected is
        // skipped, but its entry is still removed.
        holder.job?.launchOnDispatcher(Dispatchers.Main) {
            (holder.loadedAds[key] as WeakReference<AdLoadCallback>?)?.get()?.reportLoadFailure(error)
            holder.loadedAds.remove(key)
        }
    }

    override fun onAdLoaded() {
        holder.job?.launchOnDispatcher(Dispatchers.Main) {
            (holder.loadedAds[key] as WeakReference<AdLoadCallback>?)?.get()?.reportLoaded()
            holder.loadedAds.remove(key)
        }
    }
}
