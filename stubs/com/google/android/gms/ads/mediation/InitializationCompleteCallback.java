// Stand-in for Google Mobile Ads' InitializationCompleteCallback (com.google.android.gms.ads.mediation): how a mediation adapter reports its initialisation.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
