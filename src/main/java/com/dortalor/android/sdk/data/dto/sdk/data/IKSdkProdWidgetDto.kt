package com.dortalor.android.sdk.data.dto.sdk.data

/** The product config's per-screen widget rules. */
class IKSdkProdWidgetDto(
    idAuto: Int = 0,
    label: String? = null,
    data: List<IKSdkProdWidgetDetailDto>? = null,
) : IKSdkProdBaseDto<IKSdkProdWidgetDetailDto>(idAuto, label, data)
