/*
 * Suspending helper that signals success on the error callback through onSuccess.
 */
package com.google.ik_sdk.billing

private suspend fun BillingErrorCallback.reset() {
    onSuccess()
}
