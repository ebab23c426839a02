package com.dortalor.android.sdk.data.dto.sdk.data

/** The product config's per-screen inter rules. */
class IKSdkProdInterDto(
    idAuto: Int = 0,
    label: String? = null,
    data: List<IKSdkProdInterDetailDto>? = null,
) : IKSdkProdBaseDto<IKSdkProdInterDetailDto>(idAuto, label, data)
