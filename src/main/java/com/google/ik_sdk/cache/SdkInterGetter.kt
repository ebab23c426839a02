package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto

/** Lấy cấu hình inter từ dao; trả null nếu lỗi. */
class SdkInterGetter(
    private val repository: AdRepository
) {
    /**
     * Any dao exception becomes null instead of propagating to the caller.
     */
    suspend fun get(): IKSdkInterDto? = runCatching { repository.dao.getSDKInter() }.getOrNull()
}
