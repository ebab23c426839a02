/*
 * Clears stored user billing records on the IO dispatcher, then inserts the given list through the
 * DAO; a failure in either step becomes a failed Result.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail as IKSdkUserBillingDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InsertUserBillingTask(
    private val repository: AdRepository,
    private val items: List<IKSdkUserBillingDto>,
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) { UserBillingClearer(repository).clear() }
        repository.dao.insertAllUserBilling(items)
    }
}
