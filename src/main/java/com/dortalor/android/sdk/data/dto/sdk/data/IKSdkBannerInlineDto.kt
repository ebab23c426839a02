package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The remote config for inline banners, kept as one row of the SDK's cache ([idAuto]).
 */
class IKSdkBannerInlineDto(var idAuto: Int = 0) : IKSdkBaseDto()
