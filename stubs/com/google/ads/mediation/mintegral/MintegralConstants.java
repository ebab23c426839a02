// Stand-in for Google's Mintegral mediation adapter constants (com.google.ads.mediation.mintegral.MintegralConstants): error builders.
package com.google.ads.mediation.mintegral;

import com.google.android.gms.ads.AdError;

public final class MintegralConstants {
    private static final String DOMAIN = "com.google.ads.mediation.mintegral";

    private MintegralConstants() {}

    public static AdError createSdkError(int errorCode, String errorMessage) {
        return new AdError(errorCode, errorMessage, DOMAIN);
    }
}
