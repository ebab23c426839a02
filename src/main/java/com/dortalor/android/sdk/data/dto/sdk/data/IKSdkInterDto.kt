package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The remote config for interstitials, kept as one row of the SDK's cache ([idAuto]).
 */
class IKSdkInterDto(var idAuto: Int = 0) : IKSdkBaseDto()
