// Stand-in for Google's Mintegral mediation adapter (com.google.ads.mediation.mintegral.MintegralMediationAdapter): its log tag.
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
}
