// Stand-in for Play Billing's AcknowledgePurchaseParams (com.android.billingclient.api): the token of the purchase to acknowledge.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    private final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() { return purchaseToken; }

    public static PurchaseTokenParamsBuilder<AcknowledgePurchaseParams> newBuilder() {
        return new PurchaseTokenParamsBuilder<>(AcknowledgePurchaseParams::new);
    }
}
