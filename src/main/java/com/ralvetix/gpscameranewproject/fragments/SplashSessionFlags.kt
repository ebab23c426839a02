package com.ralvetix.gpscameranewproject.fragments

import com.bumptech.glide.AppPreferences
import com.ralvetix.gpscameranewproject.activities.SplashActivity

/**
 * Whether the main screen may offer the rate-us dialog in this process (DashboardFragmentNew also
 * needs session_count above 1): not once the dialog has been shown this session, which RateUsDialog
 * marks as "showOnceInSession" and the Application clears at each start.
 */
val SplashActivity.Companion.shouldShowDialog: Boolean
    get() = !AppPreferences.getInstance().getBoolean("showOnceInSession", false)
