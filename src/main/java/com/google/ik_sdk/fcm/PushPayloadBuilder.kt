/*
 * Converts an FCM message bundle into a flat string map, or returns null when a flag value read
 * from the bundle is matched. Notification title, body and image are copied under fixed ikn_ keys,
 * then keys supplied by SDKDataHolder.FFun are copied with their bundle values. Lookups tolerate
 * failure: getters wrapped in attempt fall back to an empty key, and each group of puts is guarded
 * so that a throw keeps whatever was added before it.
 */
package com.google.ik_sdk.fcm

import android.os.Bundle

import com.dortalor.android.sdk.core.SDKDataHolder

import kotlinx.coroutines.CoroutineScope

class PushPayloadBuilder(
    private val scope: CoroutineScope,
    private val bundle: Bundle
) {
    suspend fun build(): HashMap<String, String>? {
        // A payload whose flag value is matched is not handled at all.
        val cFlag = attempt { SDKDataHolder.FFun.getCFlag() }.orEmpty()
        // The stored value is lowercased before the match, and a missing value is passed as an
        // empty string.
        if (SDKDataHolder.FFun.isFlagged(bundle.getString(cFlag, "").lowercase(), false)) {
            return null
        }

        val keyTeImg = "ikn_image"
        val keyTeTit = "ikn_title"
        val keyTeDes = "ikn_des"

        val valTeDes = "gcm.notification.body"
        val valTeTit = "gcm.notification.title"
        val valTeImg = "gcm.notification.image"

        val valTeDes1 = bundle.getString(valTeDes, "")
        // An absent title or image becomes an empty string, so all three ikn_ entries are always
        // in the map.
        val valTeTit2 = if (bundle.containsKey(valTeTit)) bundle.getString(valTeTit, "") else ""
        val valTeImg3 = if (bundle.containsKey(valTeImg)) bundle.getString(valTeImg, "") else ""
        val data = hashMapOf(
            keyTeTit to valTeTit2,
            keyTeDes to valTeDes1,
            keyTeImg to valTeImg3
        )
        // A throw from any getter here skips the remaining puts in this block but keeps the
        // earlier ones, and the next block still runs.
        try {
            data.put(SDKDataHolder.FFun.getMessageKey(), bundle.getString(SDKDataHolder.FFun.getMessageKey(), ""))
            data.put(SDKDataHolder.FFun.getMessageIdKey(), bundle.getString(SDKDataHolder.FFun.getMessageIdKey(), ""))
            data.put("ikn_f_fr",bundle.getString("from",""))
            data.put(attempt { SDKDataHolder.FFun.getCActDKey() } ?: "", bundle.getString(attempt { SDKDataHolder.FFun.getCActDKey() } ?: "", ""))
            data.put(SDKDataHolder.FFun.getActionKey(), bundle.getString(SDKDataHolder.FFun.getActionKey(), ""))
            data.put(SDKDataHolder.FFun.getSourceKey(), bundle.getString(SDKDataHolder.FFun.getSourceKey(), ""))
            // The sent time is read as a long, defaulting to 0 when absent, and stored as its
            // decimal string.
            data.put("ikn_f_ti", bundle.getLong("google.sent_time", 0).toString())
        }catch (_:Throwable){}
        try {
            data.apply {
                put(attempt { SDKDataHolder.FFun.getCBtTtKey() } ?: "", bundle.getString(attempt { SDKDataHolder.FFun.getCBtTtKey() } ?: "", ""))
                put(attempt { SDKDataHolder.FFun.getCBtClKey() } ?: "", bundle.getString(attempt { SDKDataHolder.FFun.getCBtClKey() } ?: "", ""))
                put(attempt { SDKDataHolder.FFun.getCBgClKey() } ?: "", bundle.getString(attempt { SDKDataHolder.FFun.getCBgClKey() } ?: "", ""))
                put(attempt { SDKDataHolder.FFun.getCTClKey() } ?: "", bundle.getString(attempt { SDKDataHolder.FFun.getCTClKey() } ?: "", ""))
                put(attempt { SDKDataHolder.FFun.getCTtKey() } ?: "", bundle.getString(attempt { SDKDataHolder.FFun.getCTtKey() } ?: "", ""))
                put(attempt { SDKDataHolder.FFun.getCBdKey() } ?: "", bundle.getString(attempt { SDKDataHolder.FFun.getCBdKey() } ?: "", ""))
                put(attempt { SDKDataHolder.FFun.getCImKey() } ?: "", bundle.getString(attempt { SDKDataHolder.FFun.getCImKey() } ?: "", ""))
            }
        }catch (_:Throwable){}
        return data
    }

    /**
     * Returns null instead of propagating any Throwable, errors included, from the block.
     */
    private inline fun <T> attempt(block: () -> T): T? = try {
        block()
    } catch (_: Throwable) {
        null
    }
}
