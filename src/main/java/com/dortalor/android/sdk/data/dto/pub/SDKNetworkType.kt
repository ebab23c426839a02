package com.dortalor.android.sdk.data.dto.pub

/**
 * The kind of network the device is on.
 */
enum class SDKNetworkType {
    NotConnect,
    Wifi,
    Mobile,
    Other,
}
