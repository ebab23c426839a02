/*
 * Runs RemoveAdsPurchaseCheck.check on the IO dispatcher, suspends the caller until it finishes,
 * and returns the opposite result.
 */
package com.google.ik_sdk.ads4

import com.google.ik_sdk.billing.RemoveAdsPurchaseCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Handler2 {

    suspend operator fun invoke(): Boolean {

        return !withContext(Dispatchers.IO) {
            RemoveAdsPurchaseCheck.check()
        }
    }
}
