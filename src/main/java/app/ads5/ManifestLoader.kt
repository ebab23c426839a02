/*
 * Requests the manifest from the ad API, sending the stored impression count and device details as
 * parameters and the API key as a multipart field, then parses the JSON reply with Gson.
 */
package app.ads5

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import device.toInfoMap
import io.tormera.sdk.SdkException
import logging.Logger2

class ManifestLoader(
    private val apiKey: String,
    private val repository: AdController,
    private val apiClient: TaskDispatcher,
    private val errorReporter: Logger2
) {

    suspend fun fetchManifest(
        context: Context
    ): ManifestDTO {

        // Number of stored impression events, reported with the request.
        val impressionCount = (repository as AdControllerImpl)
            .trackerDao()
            .getAll()
            .filter {
                it.eventType == TrackerType.IMPRESSION
            }
            .size

        // Entries from toInfoMap are added after the count, so a key of the same name there would
        // replace it.
        val params = mapOf(
            "impressions_count" to impressionCount.toString()
        ) + context.toInfoMap()

        val multipartParams = mapOf(
            "apiKey" to apiKey
        )

        val request =
            AdLoader2(
                "https://api.prod.adnetwork.example/api/v1/manifest/",
                params,
                multipartParams,
                null
            )
                .createRequest()

        // SdkException passes through unchanged, malformed JSON is rewrapped as SdkErrorInfo with
        // code 2, and any other exception propagates as is.
        try {

            val result =
                apiClient.fetchString(request)

            return parseManifest(result)

        } catch (e: SdkException) {
            throw e
        } catch (e: JsonSyntaxException) {
            throw SdkException.SdkErrorInfo(
                2,
                e.message
            )
        }
    }

    fun parseManifest(json: String): ManifestDTO {
        return Gson().fromJson(json, ManifestDTO::class.java)
    }
}
