/*
 * Picks one ad unit for preloading from an adapter's units.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

internal class PickPreloadUnitCoroutine(
    private val dto: IKAdapterDto
) {
    suspend operator fun invoke(): IKAdUnitDto? {
        val adData = dto.adData

        val source = adData?.filter { it.label == "preload" }
            ?.takeIf { it.isNotEmpty() }
            ?: adData

        // Units labelled preload win if any exist. Null priority counts as 0, so priorities null,
        // 2 and 5 yield the 5. Null or empty data gives null.
        return source?.maxWithOrNull(
            compareBy { it.adPriority ?: 0 }
        )
    }
}
