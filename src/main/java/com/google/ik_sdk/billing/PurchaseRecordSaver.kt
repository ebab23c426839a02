/*
 * Records one purchase in owner.data while holding owner.mutex and, only when the key was new,
 * starts a background save on owner.scope.
 */
package com.google.ik_sdk.billing

import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.billing.dto.PurchaseInfo

class PurchaseRecordSaver(private val owner: PreferenceCache,
                          private val productKey: String,
                          private val productType: String,
                          private val purchaseToken: String,
                          private val orderId: String) {

    public suspend operator fun invoke() {

        val mutex = owner.mutex
        mutex.lock()

        try {
            // A key that is already present keeps its first PurchaseInfo, so later calls with that
            // key change nothing and start no save.
            if (!owner.data.containsKey(productKey)) {
                owner.data[productKey] = PurchaseInfo(productType, purchaseToken, orderId)
                CoroutineUtils.launchJob(owner.scope) { owner.savePurchasesInBackgroundCoroutine() }
            }
        } finally {
            mutex.unlock()
        }

    }

}
