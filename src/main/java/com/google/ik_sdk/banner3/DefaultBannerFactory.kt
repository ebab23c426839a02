/*
 * Supplies a new BaseBannerLoader each time it is invoked.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads2.BaseBannerLoader

internal object DefaultBannerFactory : () -> BaseBannerLoader {
    override fun invoke(): BaseBannerLoader = BaseBannerLoader()
}
