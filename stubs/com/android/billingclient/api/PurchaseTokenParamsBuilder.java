// Stand-in helper for Play Billing (com.android.billingclient.api): the builder that AcknowledgePurchaseParams and
// ConsumeParams share (both carry just a purchase token).
package com.android.billingclient.api;

import java.util.function.Function;

public final class PurchaseTokenParamsBuilder<T> {
    private final Function<String, T> make;
    private String purchaseToken;

    PurchaseTokenParamsBuilder(Function<String, T> make) {
        this.make = make;
    }

    public PurchaseTokenParamsBuilder<T> setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    public T build() {
        return make.apply(purchaseToken);
    }
}
