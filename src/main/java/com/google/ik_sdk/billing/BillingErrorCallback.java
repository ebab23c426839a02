/*
 * Contract for reporting a billing step as either success or failure with an SDK error code.
 */
package com.google.ik_sdk.billing;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public interface BillingErrorCallback {

    void onSuccess();

    void onError(IKSdkBillingErrorCode error);
}
