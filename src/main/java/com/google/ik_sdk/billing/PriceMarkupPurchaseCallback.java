/*
 * Handles a product-details lookup for a purchase price. On success it computes the price plus
 * markupPercent percent and posts the details and both prices to a main-thread task. On error it
 * posts an empty main-thread task instead.
 */
package com.google.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import app.billing.BillingHelper;
import callback.PriceListener;
import callback.ResultCallback;

public final class PriceMarkupPurchaseCallback implements ResultCallback {
    public final int markupPercent;
    public PriceListener listener;

    public PriceMarkupPurchaseCallback(int markupPercent, PriceListener listener) {
        this.markupPercent = markupPercent;
    }

    @Override
    public final void onSuccess(Object sdkProductDetails) {
        SdkProductDetails sdkProductDetails2 = (SdkProductDetails) sdkProductDetails;
        // If the cast result is null, the base price is 0.0d, so the marked-up price is also 0.0.
        double priceValue = sdkProductDetails2 != null ? sdkProductDetails2.getPriceValue() : 0.0d;
        // Worked case: markupPercent 15 on 10.0 gives 15 / 100.0f = 0.15, then 10.0 + 1.5 = 11.5.
        double markedUpPrice = priceValue + ((this.markupPercent / 100.0f) * priceValue);
        BillingHelper instance = BillingHelper.INSTANCE;
        BillingHelper.launchOnMain(new ProductDetailsLambda2(null, sdkProductDetails2, priceValue, markedUpPrice));
    }

    @Override
    public final void onError(String error) {
        BillingHelper instance = BillingHelper.INSTANCE;
        BillingHelper.launchOnMain(new NoopCallbackLambda(null));
    }
}
