/*
 * Flattens adapter configs into one list of ad units, each tagged with its network and priority,
 * then sorts that list.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

class AdUnitCollector(
    private val adapters: List<IKAdapterDto>
) {

    fun collect(): List<Triple<String, Int, IKAdUnitDto>> {
        val destination = ArrayList<Triple<String, Int, IKAdUnitDto>>()
        // An adapter with a null network and a null priority and two units yields two triples ("",
        // 0, unit); an adapter with null adData adds none.
        adapters.forEach { adapter ->
            adapter.adData?.forEach { adUnit ->
                destination += Triple(
                    first = adapter.adNetwork.orEmpty(),
                    second = adapter.showPriority ?: 0,
                    third = adUnit
                )
            }
        }

        return destination.sortedWith(
            AdPriorityTieBreakerB(TripleValueComparatorB())
        )
    }
}
