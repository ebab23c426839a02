/*
 * Posts the whenProductPurchased log task to BillingHelper and swallows any exception it throws.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper

internal suspend fun whenProductPurchased() {
    runCatching { BillingHelper.postTask("whenProductPurchased", WhenProductPurchasedLog) }
}
