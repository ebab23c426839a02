/*
 * Bundles five nullable strings: name, appKey, banner, inter and reward.
 */
package com.dortalor.android.sdk.data.dto.sdk

data class IKMAXConfig(
    val name: String?,
    val appKey: String?,
    val banner: String?,
    val inter: String?,
    val reward: String?
)
