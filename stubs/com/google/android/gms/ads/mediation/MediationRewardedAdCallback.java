// Stand-in for Google Mobile Ads' MediationRewardedAdCallback (com.google.android.gms.ads.mediation): a mediated rewarded ad's events.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward(RewardItem rewardItem);
}
