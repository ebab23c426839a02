/*
 * Suspends while a newly built AdWebView loads banner content. BannerLoadListener resumes the
 * coroutine on success or failure.
 */
package com.dortalor.sdk.ads

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits the result of a banner load operation.
 */
suspend fun awaitBanner(
    context: Context,
    manager: AdViewController
) = suspendCancellableCoroutine { continuation ->
    val view = AdWebView(context, null)
    // The listener is attached before loadAd is called, so callbacks fired during loading reach
    // it.
    view.setAdListener(BannerLoadListener(manager, continuation, view))
    view.loadAd("https://cdn.example/bannerv2.html")
}
