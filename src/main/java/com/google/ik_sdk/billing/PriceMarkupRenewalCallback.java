/*
 * Converts a product-details result into a base price and a marked-up price. Both are handed, with
 * the details, to a task launched on the main thread. A lookup error launches a task built with no
 * arguments besides null.
 */
package com.google.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import app.billing.BillingHelper;
import callback.PriceListener;
import callback.ResultCallback;

public final class PriceMarkupRenewalCallback implements ResultCallback {
    public final int markupPercent;
    public PriceListener listener;

    public PriceMarkupRenewalCallback(int markupPercent, PriceListener listener) {
        this.markupPercent = markupPercent;
    }

    @Override
    public final void onSuccess(Object response) {
        SdkProductDetails sdkProductDetails = (SdkProductDetails) response;
        // A null result gives a base price of 0.0, which makes the added amount 0.0 as well.
        double priceValue = sdkProductDetails != null ? sdkProductDetails.getPriceValue() : 0.0;
        // This local holds only the added amount, not a percent. For 10 percent of 8.0 it is 0.8,
        // and the sum 8.8 is formed in the next call.
        double markupPercent = (this.markupPercent / 100.0f) * priceValue;
        BillingHelper instance = BillingHelper.INSTANCE;
        BillingHelper.launchOnMain(new ProductDetailsLambda2(null, sdkProductDetails, priceValue, markupPercent + priceValue));
    }

    @Override
    public final void onError(String response) {
        BillingHelper instance = BillingHelper.INSTANCE;
        BillingHelper.launchOnMain(new NoopCallbackLambda(null));
    }
}
