/*
 * Base for interstitial loaders that fixes adType to inter and builds placementKey from id, so an
 * id of 3 gives inter_3.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.loader.AdLoader2
import com.dortalor.android.sdk.data.dto.AdNetwork

internal abstract class InterstitialAdapter(network: AdNetwork) : AdLoader2(network) {
    final override val placementKey: String
        get() = "inter_$id"

    final override val adType: String
        get() = "inter"
}
