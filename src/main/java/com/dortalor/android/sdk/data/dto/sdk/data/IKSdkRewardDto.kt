package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The remote config for rewarded ads, kept as one row of the SDK's cache ([idAuto]).
 */
class IKSdkRewardDto(var idAuto: Int = 0) : IKSdkBaseDto()
