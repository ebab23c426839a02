package com.dortalor.android.sdk.data.dto.sdk.data

/** The product config's per-screen reward rules. */
class IKSdkProdRewardDto(
    idAuto: Int = 0,
    label: String? = null,
    data: List<IKSdkProdRewardDetailDto>? = null,
) : IKSdkProdBaseDto<IKSdkProdRewardDetailDto>(idAuto, label, data)
