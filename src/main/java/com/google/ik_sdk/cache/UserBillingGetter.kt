/*
 * Reads all user billing rows from the dao, returning an empty list if the read throws or gives
 * null.
 */
package com.google.ik_sdk.cache

import kotlinx.coroutines.CoroutineScope

class UserBillingGetter(
    private val scope: CoroutineScope,
    private val repository: AdRepository
) {
    suspend fun get(): List<Any?> {
        return runCatching { repository.dao.getAllUserBilling() }.getOrNull() ?: emptyList()
    }
}
