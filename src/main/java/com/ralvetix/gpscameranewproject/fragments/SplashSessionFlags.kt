package com.ralvetix.gpscameranewproject.fragments

import com.ralvetix.gpscameranewproject.activities.SplashActivity

private var rateDialogAllowed = true

/**
 * Whether the main screen may offer the rate-us dialog in this process (DashboardFragmentNew also
 * needs session_count above 1). SplashActivity names no such flag: true from the process start
 * until someone clears it (GUESS).
 */
var SplashActivity.Companion.shouldShowDialog: Boolean
    get() = rateDialogAllowed
    set(value) {
        rateDialogAllowed = value
    }
