// Stand-in for Google's Pangle mediation renderer (com.google.ads.mediation.pangle.renderer.PangleInterstitialAd): holds the callback the SDK gave it (field i).
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public class PangleInterstitialAd {
    public MediationInterstitialAdCallback i;
}
