package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The remote config for full-screen native ads, kept as one row of the SDK's cache ([idAuto]).
 */
class IKSdkNativeFullScreenDto(var idAuto: Int = 0) : IKSdkBaseDto()
