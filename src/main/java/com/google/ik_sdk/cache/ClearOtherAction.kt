/*
 * Deletes all "other" rows and returns a Result instead of throwing.
 */
package com.google.ik_sdk.cache

class ClearOtherAction(private val repository: AdRepository) {
    suspend operator fun invoke() = runCatching { repository.dao.deleteAllOther() }
}
