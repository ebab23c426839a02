package com.dortalor.sdk.ads

/**
 * The VAST tracking events a house video ad reports; each name is the event's name in the VAST
 * document (and in the analytics the player logs).
 */
@Suppress("EnumEntryName")
enum class VastTrackingEvent {
    creativeView,
    start,
    firstQuartile,
    midpoint,
    thirdQuartile,
    complete,
    mute,
    unmute,
    pause,
    resume,
    skip,
    close,
}
