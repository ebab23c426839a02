package com.google.ik_sdk.consent

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/** Constant message: the first-ads load uses today's open adapters. */
internal object FirstAdsRetryLogMessage : () -> Any {
    override fun invoke(): Any = "loadAd open of today"
}

/** Constant message: the first-ads load uses the start adapters. */
internal object FirstAdsStartLogMessage : () -> Any {
    override fun invoke(): Any = "loadAd start"
}

/** The adapters by show priority, highest first; null stays null. */
internal fun List<IKAdapterDto>?.sortValue(): List<IKAdapterDto>? = this?.sortedByDescending { it.showPriority ?: 0 }
