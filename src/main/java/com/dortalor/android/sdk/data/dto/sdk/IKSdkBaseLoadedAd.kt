package com.dortalor.android.sdk.data.dto.sdk

import com.google.ik_sdk.listener.AdEventListener
import com.google.ik_sdk.listener.AdListenerHolder
import java.util.UUID

/**
 * A loaded ad held in a loader's cache: the network's ad object ([loadedAd]), the unit it came
 * from, its load and show priorities and a [uuid] that tracks it through show events. [isRemove]
 * marks an ad taken out of the cache; [listener] receives its click, impression and close events.
 */
class IKSdkBaseLoadedAd(
    val unitId: String?,
    var loadedAd: Any?,
    val adPriority: Int,
    @get:JvmName("showPriorityValue")
    val showPriority: Int,
) {
    val uuid: String = UUID.randomUUID().toString()
    var adNetwork: String = ""
    var adFormat: String = ""
    var lastTimeLoaded: Long = 0L
    var isRemove: Boolean = false

    @set:JvmName("assignListener")
    var listener: AdEventListener? = null

    fun getShowPriority(): Int = showPriority

    fun setListener(listener: AdEventListener?) {
        this.listener = listener
    }

    /** The show listener of the ad's network listener, told of its display failure (a MAX rewarded ad's). */
    @set:JvmName("assignListener2")
    var listener2: AdListenerHolder? = null

    fun setListener2(listener: AdListenerHolder?) {
        this.listener2 = listener
    }

    override fun toString(): String =
        "IKSdkBaseLoadedAd(unitId=$unitId, adNetwork=$adNetwork, adFormat=$adFormat, adPriority=$adPriority, showPriority=$showPriority, uuid=$uuid)"
}
