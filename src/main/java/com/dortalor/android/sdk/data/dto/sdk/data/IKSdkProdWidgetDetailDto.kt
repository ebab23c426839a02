package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One screen's widget ad (banner, native, MREC) in the product config: the screen and ad id, the
 * format, whether it is on, its size, where a collapsible banner opens, whether a backup may fill
 * it and how many requests it may make.
 */
data class IKSdkProdWidgetDetailDto(
    var screenName: String? = null,
    var adId: String? = null,
    var adFormat: String? = null,
    var enable: Boolean? = null,
    var adSize: IKAdSizeDto? = null,
    var collapsePosition: String? = null,
    var enableBackup: Boolean? = null,
    var maxRequest: Int? = null,
)
