package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The remote config for app-open ads, kept as one row of the SDK's cache ([idAuto]).
 */
class IKSdkOpenDto(var idAuto: Int = 0) : IKSdkBaseDto()
