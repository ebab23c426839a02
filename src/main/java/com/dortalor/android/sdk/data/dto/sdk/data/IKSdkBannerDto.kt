package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The remote config for banners, kept as one row of the SDK's cache ([idAuto]).
 */
class IKSdkBannerDto(var idAuto: Int = 0) : IKSdkBaseDto()
