package com.dortalor.android.sdk.data.dto.pub

/**
 * The remote "update_app_config": versions below [minVersionCode] must update.
 */
data class UpdateAppDto(
    var minVersionCode: Int = 0,
)
