// Stand-in for Play Billing's ConsumeParams (com.android.billingclient.api): the token of the purchase to consume.
package com.android.billingclient.api;

public final class ConsumeParams {
    private final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() { return purchaseToken; }

    public static PurchaseTokenParamsBuilder<ConsumeParams> newBuilder() {
        return new PurchaseTokenParamsBuilder<>(ConsumeParams::new);
    }
}
