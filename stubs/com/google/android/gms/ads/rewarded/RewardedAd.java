// Stand-in for Google Mobile Ads' RewardedAd (com.google.android.gms.ads.rewarded): loads the placeholder ad,
// shows it in a plain full-screen dialog and grants one reward when the user closes it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.PlaceholderAd;

public abstract class RewardedAd extends FullScreenAd {
    protected RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /** Answers later on the main looper: the ad for a non-empty unit id, no fill for an empty one. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        PlaceholderAd.answer(adUnitId, () -> new RewardedAd(adUnitId) {}, callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        RewardItem reward = new RewardItem() {
            @Override public int getAmount() { return 1; }

            @Override public String getType() { return "reward"; }
        };
        present(activity, () -> rewardListener.onUserEarnedReward(reward));
    }
}
