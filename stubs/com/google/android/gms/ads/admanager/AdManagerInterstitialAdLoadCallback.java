// Stand-in for Google Mobile Ads' AdManagerInterstitialAdLoadCallback (com.google.android.gms.ads.admanager).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

/**
 * Not an AdLoadCallback, unlike the real one.
 */
public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
