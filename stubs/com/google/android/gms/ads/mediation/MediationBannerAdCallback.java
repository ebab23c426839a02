// Stand-in for Google Mobile Ads' MediationBannerAdCallback (com.google.android.gms.ads.mediation): a mediated banner's events.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback extends MediationAdCallback {
}
