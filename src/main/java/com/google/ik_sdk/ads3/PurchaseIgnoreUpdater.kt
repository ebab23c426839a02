/*
 * Reacts to a remote config update by reloading the purchase_user_ignore list and inserting it
 * into the AdConfigRepository on the IO dispatcher. Nothing happens unless that key is among the
 * updated keys. A failed insert comes back in the Result.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.InsertUserBillingTask
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail as IKUserIgnore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PurchaseIgnoreUpdater constructor(
    private val update: ConfigUpdate
) {
    suspend fun execute(): Result<Unit> = runCatching {
        if (!update.updatedKeys.contains("purchase_user_ignore")) return@runCatching
        val remoteConfig = RemoteConfigManager.remoteConfig
        // With no remote config the string is empty, and Gson parses that to null, so the code
        // falls back to an empty list.
        val ignoreJson = remoteConfig?.getString("purchase_user_ignore") ?: ""
        val ignoreList = try {
            Gson().fromJson<ArrayList<IKUserIgnore>>(
                ignoreJson,
                object : TypeToken<ArrayList<IKUserIgnore>>() {}.type
            ) ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
        // An empty list skips the write, so the repository is left unchanged.
        if (ignoreList.isEmpty()) return@runCatching
        val repository = AdConfigRepository.getInstance() ?: return@runCatching
        withContext(Dispatchers.IO) {
            return@withContext InsertUserBillingTask(repository, ignoreList).invoke().getOrThrow()
        }
    }
}
