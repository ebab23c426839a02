/*
 * Loads an app-open ad for one ad unit. The result is delivered only through the supplied
 * AppOpenLoadCallback.
 */
package com.google.ik_sdk.ads2

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadAction(
    private val context: Context,
    private val adUnitId: String,
    private val request: AdRequest,
    private val callback: AppOpenLoadCallback,
) {
    suspend fun load() {
        AppOpenAd.load(context, adUnitId, request, callback)
    }
}
