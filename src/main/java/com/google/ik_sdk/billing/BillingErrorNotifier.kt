/*
 * Holds a billing error code and an optional cause; invoking it only references BillingHelper
 * inside a try block that discards any Throwable.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class BillingErrorNotifier (private val errorCode: IKSdkBillingErrorCode ,
                            private val cause: Throwable?) {

    public suspend operator fun invoke() {

        try {
            BillingHelper
        } catch (_: Throwable) {
        }

    }



}
