package com.google.ik_sdk.nativead

import com.google.ik_sdk.banner3.FormatEventTracker

/** The ad_track events of native ads. */
class AdAnalytics : FormatEventTracker("native")
