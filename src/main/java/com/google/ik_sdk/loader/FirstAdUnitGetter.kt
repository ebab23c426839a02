/*
 * Returns the adapter's first ad unit, or null when adData is null or empty.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

class FirstAdUnitGetter(private val dto: IKAdapterDto) {
    suspend fun get(): IKAdUnitDto? = dto.adData?.let { it.firstOrNull() as IKAdUnitDto? }
}
