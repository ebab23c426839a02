/*
 * Picks a context for ad work: the first non-null entry of ActivityMapLoader.activityMap if that
 * entry is an Activity, and otherwise the fallback context.
 */
package com.google.ik_sdk.ads2

import android.app.Activity
import android.content.Context
import com.google.ik_sdk.ads4.ActivityMapLoader

internal class FindActivityLambda(
    private val fallbackContext: Context
) {
    operator fun invoke(): Context {
        val activities = ActivityMapLoader.activityMap
            .filterValues { it != null }
        
        // Only the first non-null value is tried; if it is not an Activity, later entries are not
        // examined.
        return (activities.values.firstOrNull() as? Activity) ?: fallbackContext
    }
}
