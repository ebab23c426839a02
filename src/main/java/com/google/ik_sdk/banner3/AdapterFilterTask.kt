/*
 * Turns a list of adapter configs into one flat list of ad units, each tagged with its adapter's
 * network name and show priority, then sorted.
 */
package com.google.ik_sdk.banner3

import util.ListUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

class AdapterFilterTask(private val adList: List<IKAdapterDto>) {

     // Flattens every adapter's ad units into (network, priority, unit) triples, then orders them.
     suspend operator fun invoke(): List<Triple<String, Int, IKAdUnitDto>> {
        val list = ArrayList<Triple<String, Int, IKAdUnitDto>>()
        // An adapter whose adData is null contributes nothing; one with three units yields three
        // triples sharing its network and priority.
        adList.forEach { adapterDto ->
            adapterDto.adData?.forEach { data ->
                val network = adapterDto.adNetwork.orEmpty()
                // A missing showPriority counts as 0.
                val priority = adapterDto.showPriority ?: 0
                list.add(Triple(network, priority, data))
            }
        }
        // The result is the list returned by ListUtils.sortList, ordered by the comparator chain.
        return ListUtils.sortList(list, AdPriorityTieBreakerC(TripleValueComparatorC()))
    }
}
