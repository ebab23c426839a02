package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import kotlinx.coroutines.CoroutineScope

/** Lưu banner inline: ghi vào bộ nhớ tạm kèm thời điểm lưu, rồi thay dữ liệu trong dao. */
class BannerInlineSaver(
    private val dto: IKSdkBannerInlineDto,
    private val repository: AdRepository
) {

    /**
     * Only the insert result is returned. A failed cache write or delete is ignored, and the
     * insert still runs.
     */
    suspend operator fun invoke() : Result<Unit> {
        runCatching { CacheHolder.configNclCache = Pair(System.currentTimeMillis(), dto) }
        runCatching { repository.dao.deleteAllSDKBannerInline() }
        return runCatching { repository.dao.insertSDKBannerInline(dto) }
    }
}
