/*
 * Tracks interstitial callbacks and hands show requests to AdsController. showInterstitial keeps
 * each callback only weakly in listeners, so the map never keeps a caller alive, and clear empties
 * both maps. observeLifecycle keeps the owner's lifecycle coroutine scope in job and passes that
 * scope to h_2.a on the main dispatcher.
 */
package ads.interstitial

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle as r_2
import androidx.lifecycle.LifecycleCoroutineScope as t_2
import androidx.lifecycle.coroutineScope
import app.ads4.AdCallbackListener
import ads2.AdsController
import ads2.showInterstitialAdCore
import com.google.ik_sdk.ads4.h_2
import com.google.ik_sdk.load.t1_2
import logging.LogFormatter
import listener.AdsListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import storage.CacheStorage

class InterstitialAdManager {
    var job: t_2? = null
    val listeners = mutableMapOf<String, WeakReference<AdsListener>>()
    val loadedAds = mutableMapOf<String, Any>()

    fun observeLifecycle(owner: r_2) {
        job = owner.coroutineScope
        h_2.a(owner.coroutineScope, Dispatchers.Main, t1_2(owner, this@InterstitialAdManager, null))
    }

    fun clear() {
        loadedAds.clear()
        listeners.clear()
    }

    /** Shows this manager's interstitial if one is ready, then runs [onDone]. */
    fun showAdIfAvailable(activity: FragmentActivity, onDone: (Unit?) -> Any?) {
        // Whatever the inner callback receives is ignored; onDone is given Unit.
        app.compose.AdUtils.showInterstitial(activity, this) { onDone(Unit) }
    }

    fun showInterstitial(
        activity: FragmentActivity,
        adUnitId: String,
        callback: AdCallbackListener
    ) {
        val callbackId = LogFormatter.f("randomUUID().toString()")
        // The callback is stored only as a WeakReference under callbackId; the get in the next
        // call still finds it because the callback parameter holds it strongly while this method
        // runs.
        listeners[callbackId] = WeakReference(callback)

        AdsController.showInterstitialAdCore(
            WeakReference(activity).get(),
            adUnitId,
            listeners[callbackId]?.get(),
            true
        )
    }
}
