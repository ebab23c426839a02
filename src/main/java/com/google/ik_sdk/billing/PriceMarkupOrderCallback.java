/*
 * Takes the result of a product-details lookup and works out a price raised by a fixed percentage.
 * It then posts the details, the base price and the raised price to a main-thread task through
 * BillingHelper.launchOnMain. A failed lookup posts a task that carries no data.
 */
package com.google.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import app.billing.BillingHelper;
import callback.PriceListener;
import callback.ResultCallback;

public final class PriceMarkupOrderCallback implements ResultCallback {
    public final int markupPercent;
    public PriceListener listener;

    public PriceMarkupOrderCallback(int markupPercent, PriceListener listener) {
        this.markupPercent = markupPercent;
    }

    @Override
    public final void onSuccess(Object response) {
        SdkProductDetails sdkProductDetails = (SdkProductDetails) response;
        // A null result is not treated as a failure: both the base and the raised price come out
        // as 0.0.
        double priceValue = sdkProductDetails != null ? sdkProductDetails.getPriceValue() : 0.0;
        // The markup is a share of the base price. With markupPercent 20 and a price of 5.0, 20 /
        // 100.0f is 0.2, so the result is 5.0 + 1.0 = 6.0.
        double markedUpPrice = priceValue + ((this.markupPercent / 100.0f) * priceValue);
        BillingHelper instance = BillingHelper.INSTANCE;
        BillingHelper.launchOnMain(new ProductDetailsLambda2(null, sdkProductDetails, priceValue, markedUpPrice));
    }

    @Override
    public final void onError(String error) {
        BillingHelper instance = BillingHelper.INSTANCE;
        BillingHelper.launchOnMain(new NoopCallbackLambda(null));
    }
}
