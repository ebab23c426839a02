/*
 * Parses the purchase_user_ignore JSON array into UserBillingDetail records and passes the list to
 * RemoteConfigManager as a queued task. When the list is non-empty, it also inserts the records
 * through the repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.InsertUserBillingTask
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail as RecordIgnore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun loadPurchaseIgnoreList(purchaseJson: JSONObject?): Result<Unit> {
    return runCatching {
        // JSONObject.getString throws when the key is absent, and runCatching turns that into a
        // failed Result before anything is queued. A null purchaseJson leaves the text null
        // instead.
        val ignoreListJson = purchaseJson?.getString("purchase_user_ignore")
        
        // Any parse exception or null result gives an empty list, so the task below is still
        // enqueued.
        val ignoreList = try {
            val json = ignoreListJson ?: ""
            val type = object : TypeToken<ArrayList<RecordIgnore>>() {}.type
            Gson().fromJson<ArrayList<RecordIgnore>>(json, type) ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf<RecordIgnore>()
        }
        
        RemoteConfigManager.enqueueRemoteTask("getDefaultXml", UserBillingMessage(ignoreList))
        
        if (ignoreList.isNotEmpty()) {
            AdConfigRepository.getInstance()?.let { repository ->
                withContext(Dispatchers.IO) { InsertUserBillingTask(repository, ignoreList)() }
            }
        }
    }
}
