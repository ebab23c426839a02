package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The remote config for native ads, kept as one row of the SDK's cache ([idAuto]).
 */
class IKSdkNativeDto(var idAuto: Int = 0) : IKSdkBaseDto()
