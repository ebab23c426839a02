// Stand-in for Google's Pangle mediation adapter constants (com.google.ads.mediation.pangle.PangleConstants): error builders.
package com.google.ads.mediation.pangle;

import com.google.android.gms.ads.AdError;

public final class PangleConstants {
    private static final String DOMAIN = "com.google.ads.mediation.pangle";

    private PangleConstants() {}

    public static AdError createSdkError(int errorCode, String errorMessage) {
        return new AdError(errorCode, errorMessage, DOMAIN);
    }
}
