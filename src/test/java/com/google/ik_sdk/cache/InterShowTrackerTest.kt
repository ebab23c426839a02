package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto
import org.junit.Assert.assertEquals
import org.junit.Test

/** The interstitial frequency rule the show flow asks before every interstitial. */
class InterShowTrackerTest {
    @Test
    fun theFirstChanceShowsThenEveryNth() {
        val rule = IKSdkProdInterDetailDto(screenName = "frequency_test", enable = true, showAdFrequency = 2)
        assertEquals(listOf(true, false, true, false), List(4) { InterShowTracker.shouldShowInter(rule) })
    }
}
