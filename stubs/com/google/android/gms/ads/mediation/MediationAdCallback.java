// Stand-in for Google Mobile Ads' MediationAdCallback (com.google.android.gms.ads.mediation): the events a mediated ad reports to the SDK.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
