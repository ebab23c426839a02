package com.google.ik_sdk.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InsertUserBillingTask(
    private val repository: AdRepository,
    private val items: List<IKSdkUserBillingDto>,
) {
    /**
     * Clear and insert share one runCatching, so a failed clear skips the insert.
     */
    suspend operator fun invoke(): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) { UserBillingClearer(repository)() }
        repository.dao.insertAllUserBilling(items)
    }
}
