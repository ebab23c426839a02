/*
 * Decides whether another ad is on screen. It checks in order: a current activity exists,
 * AdRegistry reports an ad showing, or the activity's class name contains an entry from
 * mContainAdActivity. Each step is logged.
 */
package com.google.ik_sdk.ads3

import android.app.Activity
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.ik_sdk.ads4.NativeConfigGate
import com.google.ik_sdk.ads4.mContainAdActivity

class AnotherAdShowingChecker(
    private val adsManager: AdsManager
) {

    suspend fun isAnotherAdShowing(): Boolean {
        // SAFE GET current activity
        val activity: Activity? = try {
            // Takes the first activity in the filtered map. An empty or null map, or a failed
            // filter, leaves the activity null.
            ActivityMapLoader.filterActivities(NonNullEntryFilter)?.values?.first() as Activity?
        } catch (e: Throwable) {
            null
        }

        adsManager.showLogD("isAnOtherAdsShowing") { "activity = $activity" }

        // With no activity, no ad can be showing.
        if (activity == null) return false

        // CHECK inner ad state
        val isAdShowing = AdRegistry.isAnyAdShowing()

        adsManager.showLogD("isAnOtherAdsShowing") { "isAdShowing = $isAdShowing" }
        if (isAdShowing) return true

        // Activity class names that contain ads
        val iterator = NativeConfigGate.mContainAdActivity.iterator()

        var matchFound = false
        while (iterator.hasNext()) {
            val screen = try {
                iterator.next()
            } catch (e: Throwable) {
                null
            }
            // A null or failed entry stops the scan, so later entries are not checked.
            if (screen == null) break

            val activityName = activity.javaClass.name

            // The match is a case-insensitive substring test, so the entry "main" matches
            // "com.app.MainActivity".
            val contains = activityName.contains(screen, true)

            if (contains) {
                matchFound = true
                break
            }
        }

        adsManager.showLogD("isAnOtherAdsShowing") { "activity name: $matchFound" }
        return matchFound
    }
}
