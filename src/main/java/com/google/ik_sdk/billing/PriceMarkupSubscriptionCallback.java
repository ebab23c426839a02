/*
 * Turns a product-details lookup into a base price and a raised price, then posts them to the main
 * thread with the details. It uses ProductDetailsLambda and EmptyCallbackLambda, where the other
 * markup callbacks use ProductDetailsLambda2 and NoopCallbackLambda.
 */
package com.google.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import app.billing.BillingHelper;
import callback.PriceListener;
import callback.ResultCallback;

public final class PriceMarkupSubscriptionCallback implements ResultCallback {
    public final int markupPercent;
    public PriceListener listener;

    public PriceMarkupSubscriptionCallback(int markupPercent, PriceListener listener) {
        this.markupPercent = markupPercent;
    }

    @Override
    public final void onSuccess(Object response) {
        SdkProductDetails response2 = (SdkProductDetails) response;
        // A null result yields 0.0 for both prices.
        double priceValue = response2 != null ? response2.getPriceValue() : 0.0;
        // For example, markupPercent 50 on 4.0 gives 0.5 × 4.0 = 2.0, so markup is 6.0.
        double markup = priceValue + ((this.markupPercent / 100.0f) * priceValue);
        BillingHelper instance = BillingHelper.INSTANCE;
        BillingHelper.launchOnMain(new ProductDetailsLambda(null, response2, priceValue, markup));
    }

    @Override
    public final void onError(String response) {
        BillingHelper instance = BillingHelper.INSTANCE;
        BillingHelper.launchOnMain(new EmptyCallbackLambda(null));
    }
}
