// Stand-in for Google Mobile Ads' AdManagerInterstitialAd (com.google.android.gms.ads.admanager): an Ad Manager
// interstitial, loaded and shown as the placeholder InterstitialAd.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.PlaceholderAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    protected AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        PlaceholderAd.answer(adUnitId, () -> new AdManagerInterstitialAd(adUnitId) {},
                callback::onAdLoaded, callback::onAdFailedToLoad);
    }
}
