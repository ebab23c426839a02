package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.UserBillingGetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAdDataTask(
    private val manager: AdsManager,
    private val callback: ((List<Any?>) -> Unit)?,
) {
    suspend operator fun invoke() {
        // Falls back to an empty list when there is no repository or no result
        val result: List<Any?> = manager.adRepository?.let { repository ->
            withContext(Dispatchers.IO) {
                UserBillingGetter(this, repository).get()
            }
        } ?: mutableListOf()
        // With a null callback the read still happens and its result is dropped.
        callback?.invoke(result)
    }
}
