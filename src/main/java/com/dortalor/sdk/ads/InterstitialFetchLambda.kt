/*
 * Suspends until a newly created AdWebView reports its load result through InterstitialAdListener,
 * then stores that Boolean in resultRef.element for the caller to read after invoke returns.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

class InterstitialFetchLambda(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val context: Context,
    private val loader: FullScreenAdManager,
    private val format: DortaLorAdFormat
) {
    suspend fun invoke() {
        resultRef.element = suspendCancellableCoroutine { continuation ->
            val ad = AdWebView(context, null)
            ad.setAdListener(InterstitialAdListener(loader, continuation, ad, format))
            ad.loadAd("https://cdn.example/interstitialv2.html")
        }
    }
}
