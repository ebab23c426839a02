package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.MrecSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class MrecConfigLoader2(
    private val config: JSONObject?
) {

    /**
     * With a null config the key lookup yields null. A missing key makes getString throw, which
     * becomes a failed Result before anything is logged.
     */
    suspend fun run(): Result<Unit> {
        return runCatching {

            // Đọc chuỗi JSON MREC từ config
            val json = config?.getString("sdk_data_mrec")

            // Parse JSON thành object
            val mrecDto = SDKDataHolder.getObjectSdk(json, IKSdkMRECDto::class.java)

            // Ghi log kết quả parse
            RemoteConfigManager.enqueueRemoteTask(
                "getDefaultXml",
                SdkMrecLogMessage(mrecDto)
            )

            // Nếu parse thành công → lưu vào cache (IO dispatcher)
            if (mrecDto != null) {

                // Lấy repository an toàn
                val repo = AdConfigRepository.getInstance()
                // The parse result is logged even when null. Saving happens only when both the DTO
                // and the repository exist.
                if (repo != null) {
                    withContext(Dispatchers.IO) {
                        MrecSaver(mrecDto, repo)()
                    }
                }
            }
        }
    }
}
