/*
 * Posts the BillingSuccessSendLog task under the "whenProductPurchased" tag, with runCatching
 * around the call.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper

internal suspend fun whenProductPurchasedCoroutine2() {
    // Failures are ignored.
    runCatching {
        BillingHelper.postTask("whenProductPurchased", BillingSuccessSendLog)
    }
}
