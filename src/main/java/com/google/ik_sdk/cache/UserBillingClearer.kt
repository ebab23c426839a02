/*
 * Deletes every user billing row through the dao, returning any thrown error inside the Result.
 */
package com.google.ik_sdk.cache

class UserBillingClearer(
    private val repository: AdRepository
) {
    suspend fun clear(): Result<Unit> {
        return runCatching {
            repository.dao.deleteAllUserBilling()
        }
    }
}
