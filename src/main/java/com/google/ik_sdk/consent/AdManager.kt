package com.google.ik_sdk.consent

import android.app.Activity
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdShowListener2
import com.google.ik_sdk.loader.NoNetworkFormat

/**
 * The app-open format's controller: the stored open-ad config and the open loader of each network.
 * No network of this build loads an open ad, so every loader is null and a show finds no ad.
 */
object AdManager : NoNetworkFormat() {
    @get:JvmName("instance")
    val instance: AdManager get() = this
    fun getInstance(): AdManager = this

    /** The open-ad config last read from the SDK's cache. */
    @Volatile var config: IKSdkOpenDto? = null

    /** Reads the open-ad config from the SDK's cache (null while the cache can't be opened). */
    suspend fun initialize(): IKSdkOpenDto? =
        AdConfigRepository.getInstance()?.getOpen()?.also { config = it }

    override suspend fun loadAdapterConfig(): Any? = (config ?: initialize())?.adapters

    /** True when the stored config has an enabled adapter. */
    val isEnabled: Boolean get() = config?.adapters.orEmpty().any { it.enable }

    /** Shows an open ad on [activity] for [screenId]; see [failShow]. */
    fun showAppOpenAd(activity: Activity, screenId: String, listener: AdShowListener2) = failShow(screenId, listener)
}
