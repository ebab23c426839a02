package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The backup network of each ad format, used when the main networks have no ad.
 */
data class IKSdkBackupAdDto(
    var idAuto: Int? = null,
    var inter: IKAdapterDto? = null,
    var banner: IKAdapterDto? = null,
    var open: IKAdapterDto? = null,
    var reward: IKAdapterDto? = null,
    var bannerInline: IKAdapterDto? = null,
    var mrec: IKAdapterDto? = null,
    var bannerCollapse: IKAdapterDto? = null,
    var nativeFull: IKAdapterDto? = null,
    var native: IKAdapterDto? = null,
)
