/*
 * Shows this placement's unit as an interstitial over the given activity.
 */
package com.google.ik_sdk.interstitial

import android.app.Activity
import com.fyber.fairbid.ads.Interstitial
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData

internal suspend fun IKCustomEventData.showInterstitial(activity: Activity) {
    Interstitial.show(unit, activity)
}
