/*
 * Reacts to the end of a purchase flow. Each outcome first posts a log task under the key
 * "whenProductPurchased", then launches a coroutine job in BillingHelper's shared scope. Success
 * and failure each have their own task and job.
 */
package com.google.ik_sdk.billing;

import app.billing.BillingHelper;
import callbacks.BillingCallback;

import com.google.ik_sdk.ads4.CoroutineUtils;

public final class PurchaseResultListener implements BillingCallback {
    @Override
    public final void onBillingSuccess() {
        BillingHelper instance = BillingHelper.INSTANCE;
        BillingHelper.postTask("whenProductPurchased", BillingSuccessLog.INSTANCE);
        CoroutineUtils.launchJob(BillingHelper.scope, new WhenProductPurchasedCoroutine2(null));
    }

    @Override
    public final void onBillingFail() {
        BillingHelper instance = BillingHelper.INSTANCE;
        BillingHelper.postTask("whenProductPurchased", BillingFailLog.INSTANCE);
        CoroutineUtils.launchJob(BillingHelper.scope, new WhenProductPurchasedCoroutine(null));
    }
}
