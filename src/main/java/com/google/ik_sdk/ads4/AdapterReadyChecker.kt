/*
 * Reports ready only when NetworkReadyCheck passes and RemoveAdsPurchaseCheck returns false,
 * running both checks on the IO dispatcher.
 */
package com.google.ik_sdk.ads4

import com.google.ik_sdk.billing.BillingSecurity
import com.google.ik_sdk.billing.RemoveAdsPurchaseCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object AdapterReadyChecker {

    suspend fun isReady(): Boolean {
        // The two negations cancel, so this operand equals the network result, and && skips the
        // purchase check when that result is false.
        return !withContext(Dispatchers.IO) {
            NetworkReadyCheck.check(this)
        }.let {
            !it
        } && !BillingSecurity.let {
            withContext(Dispatchers.IO) {
                RemoveAdsPurchaseCheck.check()
            }
        }
    }
}
