package com.dortalor.android.sdk.data.dto.sdk.data

/** The product config's per-screen open rules. */
class IKSdkProdOpenDto(
    idAuto: Int = 0,
    label: String? = null,
    data: List<IKSdkProdOpenDetailDto>? = null,
) : IKSdkProdBaseDto<IKSdkProdOpenDetailDto>(idAuto, label, data)
