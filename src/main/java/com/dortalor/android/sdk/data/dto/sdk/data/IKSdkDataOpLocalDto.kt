package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * A locally kept app-open config, valid until [validDate].
 */
class IKSdkDataOpLocalDto(var idAuto: Int = 0, var validDate: String? = null) : IKSdkBaseDto()
