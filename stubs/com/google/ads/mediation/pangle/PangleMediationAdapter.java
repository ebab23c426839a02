// Stand-in for Google's Pangle mediation adapter (com.google.ads.mediation.pangle.PangleMediationAdapter): its log tag.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}
