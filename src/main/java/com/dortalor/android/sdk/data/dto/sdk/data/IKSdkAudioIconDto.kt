package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The remote config for audio-icon ads, kept as one row of the SDK's cache ([idAuto]).
 */
class IKSdkAudioIconDto(var idAuto: Int = 0) : IKSdkBaseDto()
