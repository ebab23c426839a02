package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One screen's custom native-loading (NCL) setting.
 */
data class IKSdkCustomNCLDetailDto(
    var screenName: String? = null,
    var enable: Boolean? = null,
    var timeOutClose: Long? = null,
    var timeOutLoad: Long? = null,
)
