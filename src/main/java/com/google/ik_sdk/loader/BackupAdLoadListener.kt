/*
 * Relays the outcome of a backup ad load to a shared, nullable listener holder and then resets the
 * loader. Both callbacks notify the held listener, clear the loading state and empty the holder; a
 * loaded ad is also passed to the loader's handleLoadedAd through a task launched on the given
 * scope.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.AdLoadCallbackListener
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class BackupAdLoadListener(
    private val loader: AdLoader2,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope,
) : AdLoadCallbackListener {
    public override fun onLoadFailed(adNetwork: String, error: IKAdError) {
        loader.logMessage("loadBackupAd onAdFailedToLoad $error")
        listenerRef.element?.onAdLoadFail(error)
        loader.setLoading(false)
        // Emptying the holder means a later callback sees null and notifies no one.
        listenerRef.element = null
    }

    public override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        loader.logMessage("loadBackupAd onAdLoaded")
        listenerRef.element?.onAdLoaded()
        CoroutineUtils.launchJob(scope, LoadDataTask(loader, ad))
        loader.setLoading(false)
        listenerRef.element = null
    }
}
