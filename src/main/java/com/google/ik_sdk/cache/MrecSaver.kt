package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import kotlinx.coroutines.CoroutineScope

/** Lưu cấu hình MREC: thay dữ liệu trong dao. */
class MrecSaver(
    private val dto: IKSdkMRECDto,
    private val repository: AdRepository
) {

    suspend operator fun invoke(): Result<Unit> {
        try {
            // Thời điểm lưu được lấy nhưng không ghi vào bộ nhớ tạm
            System.currentTimeMillis()
        } catch (e: Throwable) {

        }
        // A delete failure is swallowed, so the insert still runs. Only the insert outcome reaches
        // the caller.
        try {
            repository.dao.deleteAllSDKMREC()
        } catch (e: Throwable) {

        }
        return runCatching { repository.dao.insertSDKMREC(dto) }
    }
}
