package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.CoroutineScope

/** Lưu cấu hình inter: ghi vào bộ nhớ tạm kèm thời điểm lưu, rồi thay dữ liệu trong dao. */
class SdkInterSaver(
    private val dto: IKSdkInterDto,
    private val repository: AdRepository
) {

    /**
     * Cache write and delete errors are swallowed. A failed delete still leads to an insert.
     */
    suspend operator fun invoke() : Result<Unit> {
        runCatching { CacheHolder.inlineBannerCache = Pair(System.currentTimeMillis(), dto) }
        runCatching { repository.dao.deleteAllSDKInter() }
        return runCatching { repository.dao.insertSDKInter(dto) }
    }
}
