package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The remote config for medium rectangles, kept as one row of the SDK's cache ([idAuto]).
 */
class IKSdkMRECDto(var idAuto: Int = 0) : IKSdkBaseDto()
