// Stand-in for Amazon APS's interstitial activity (com.amazon.aps.ads.activity.ApsInterstitialActivity): an empty screen.
package com.amazon.aps.ads.activity

import android.app.Activity

open class ApsInterstitialActivity : Activity()
