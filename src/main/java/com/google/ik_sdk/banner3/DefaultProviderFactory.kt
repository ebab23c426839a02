package com.google.ik_sdk.banner3

import com.google.ik_sdk.admob.BannerInlineAdLoader

class DefaultProviderFactory() : () -> Any {
    /**
     * Returns a new BannerInlineAdLoader on each call, typed as Any and shared through a companion
     * instance.
     */
    override fun invoke(): Any = BannerInlineAdLoader()

    companion object {
        val instance = DefaultProviderFactory()
    }
}
