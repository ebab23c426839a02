package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.io.IoRunner
import org.json.JSONObject
import java.lang.reflect.Type

class OtherConfigSaver(
    private val config: JSONObject?
) {
    // A failure while parsing or storing is kept in the inner result; only reading the key fails the outer one.
    suspend fun save(): Result<Result<Unit>> = runCatching {
        // A null config gives an empty string; a missing key throws and fails the outer result.
        val otherConfigData = config?.getString("other_config_data") ?: ""
        AdLogger.log(TAG, DefaultXmlLogMessage(otherConfigData))
        runCatching<Unit> {
            // A raw HashMap type, so values keep whatever types Gson chooses.
            AdRegistry.otherConfig = Gson().fromJson(otherConfigData, HashMap::class.java as Type)
            // Raw text is stored only after parsing succeeded.
            IoRunner.ioWithText("other_config_data", otherConfigData)
        }
    }

    companion object {
        private const val TAG = "IKRemoteDataManager_"
    }
}
