package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The shape every ad format's remote config shares: how it loads ([loadMode], [maxQueue]), a
 * [label] and the networks that serve it ([adapters]).
 */
open class IKSdkBaseDto(
    var loadMode: String? = null,
    var maxQueue: Int? = null,
    var label: String? = null,
    var adapters: List<IKAdapterDto>? = null,
) {
    override fun toString(): String =
        "${javaClass.simpleName}(loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
