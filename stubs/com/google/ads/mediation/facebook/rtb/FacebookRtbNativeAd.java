// Stand-in for Google's Meta Audience Network mediation renderer (com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd): holds the native-ad callback (field f).
package com.google.ads.mediation.facebook.rtb;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class FacebookRtbNativeAd {
    public MediationNativeAdCallback f;
}
