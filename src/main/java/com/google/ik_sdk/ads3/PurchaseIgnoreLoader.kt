/*
 * Loads the purchase_user_ignore remote config value as a JSON array of order IDs. Each ID is
 * stored as a user billing record through the repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.InsertUserBillingTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object PurchaseIgnoreLoader {

    suspend fun load(): Result<Unit> = runCatching {
        val raw = RemoteConfigManager.remoteConfig?.getString("purchase_user_ignore").orEmpty()
        // Malformed JSON falls back to an empty list
        val arr: ArrayList<String> = try {
            // Gson returns null for empty input, which the elvis operator covers. For example,
            // ["a","b"] yields two entries.
            Gson().fromJson<ArrayList<String>>(raw, object : TypeToken<ArrayList<String>>() {}.type)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
        // An empty list skips the database write entirely.
        if (arr.isNotEmpty()) {
            val repository = AdConfigRepository.instance
            if (repository != null) {
                // Each string becomes a UserBillingDetail that holds only its orderId.
                withContext(Dispatchers.IO) { InsertUserBillingTask(repository, arr.map { com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail(orderId = it) })() }
            }
        }
    }
}
