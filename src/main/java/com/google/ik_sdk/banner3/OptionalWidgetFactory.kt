/*
 * Supplies a MaxBannerAdapter only when AppLovinHelper reports AppLovin is present, and null
 * otherwise.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads7.AppLovinHelper
import com.google.ik_sdk.ads7.MaxBannerAdapter

internal object OptionalWidgetFactory : () -> MaxBannerAdapter? {
    override fun invoke(): MaxBannerAdapter? =
        if (AppLovinHelper.isApplovinPresent()) MaxBannerAdapter() else null
}
