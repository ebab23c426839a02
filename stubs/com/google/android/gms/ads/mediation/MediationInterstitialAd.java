// Stand-in for Google Mobile Ads' MediationInterstitialAd (com.google.android.gms.ads.mediation): an interstitial loaded by a mediation adapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
