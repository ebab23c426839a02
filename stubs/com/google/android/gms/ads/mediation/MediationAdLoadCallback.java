// Stand-in for Google Mobile Ads' MediationAdLoadCallback (com.google.android.gms.ads.mediation): how a mediation adapter hands back its loaded ad.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);
}
