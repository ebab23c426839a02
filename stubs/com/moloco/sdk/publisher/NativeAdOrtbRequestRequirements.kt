// Stand-in for Moloco's native-ad request requirements (com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements, Requirements, Asset, EventTracker): plain value types.
package com.moloco.sdk.publisher

fun interface NativeAdOrtbRequestRequirements {
    operator fun invoke(): Requirements

    data class Requirements(val assets: Map<Int, Asset>, val eventTrackers: List<EventTracker>) {
        sealed class Asset {
            abstract val id: Int
            abstract val required: Boolean

            data class Title(override val id: Int, override val required: Boolean, val length: Int) : Asset()

            data class Image(override val id: Int, override val required: Boolean, val type: Int) : Asset()

            data class Video(override val id: Int, override val required: Boolean) : Asset()

            data class Data(override val id: Int, override val required: Boolean, val type: Int, val length: Int) : Asset()
        }

        data class EventTracker(val event: Int, val methods: List<Int>)
    }
}
