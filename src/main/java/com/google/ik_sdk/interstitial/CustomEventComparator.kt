package com.google.ik_sdk.interstitial

import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData

/** Orders custom-event units by priority, highest first (a missing priority sorts last). */
class CustomEventComparator : Comparator<IKCustomEventData> {
    override fun compare(first: IKCustomEventData, second: IKCustomEventData): Int = compareValues(second.p, first.p)
}
