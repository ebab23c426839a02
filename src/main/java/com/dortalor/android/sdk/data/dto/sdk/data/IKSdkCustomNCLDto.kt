package com.dortalor.android.sdk.data.dto.sdk.data

/** The per-screen custom native-loading (NCL) settings. */
class IKSdkCustomNCLDto(
    idAuto: Int = 0,
    label: String? = null,
    data: List<IKSdkCustomNCLDetailDto>? = null,
) : IKSdkProdBaseDto<IKSdkCustomNCLDetailDto>(idAuto, label, data)
