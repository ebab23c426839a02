package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.ReplaceNclConfigTask
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NclUpdateHandler(
    private val update: ConfigUpdate
) {

    suspend fun run(): Result<Unit> {

        // Updates that do not touch sdk_data_ncl are a successful no-op.
        return runCatching {

            // Nếu ConfigUpdate có thay đổi key sdk_data_ncl
            if (update.updatedKeys.contains("sdk_data_ncl")) {

                // Lấy JSON mới từ remote config
                val json = RemoteConfigManager.remoteConfig
                    ?.getString("sdk_data_ncl")

                // Parse JSON thành object DTO
                val nclDto = SDKDataHolder.getObject(
                    json,
                    IKSdkCustomNCLDto::class.java
                )

                // Chỉ xử lý nếu dữ liệu hợp lệ
                if (!nclDto?.data.isNullOrEmpty() && nclDto != null) {

                    // Lấy repository an toàn
                    val repo = AdConfigRepository.getInstance()

                    // Null or empty NCL data is skipped, so the cached config is replaced only by
                    // non-empty data, on the IO dispatcher.
                    if (repo != null) {
                        withContext(Dispatchers.IO) {
                            ReplaceNclConfigTask(nclDto, repo)()
                        }
                    }
                }
            }
        }
    }
}
