// Stand-in for Google's Pangle mediation renderer (com.google.ads.mediation.pangle.renderer.PangleNativeAd): holds the callback the SDK gave it (field i).
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class PangleNativeAd {
    public MediationNativeAdCallback i;
}
