/*
 * Supplies a new InlineBannerLoader on each call, typed as Any.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads2.InlineBannerLoader

object BackupAdFactory : () -> Any {
    override fun invoke(): Any = InlineBannerLoader()
}
