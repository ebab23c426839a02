package com.google.ik_sdk.banner2

import android.content.Context
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd

/** Lambda that loads OPEN ad. */
internal class OpenAdLoadLambda(
    private val context: Context,
    private val adUnitId: String,
    private val callback: OpenAdLoadCallback
) {
    /**
     * Loads a new open ad with the application context.
     */
    fun invoke() {
        val ad = DortaLorOpenAd()
        // The application context keeps the load from holding the caller's Context, which may be
        // an activity.
        val applicationContext = context.applicationContext
        
        ad.load(applicationContext, adUnitId, callback)
    }
}
