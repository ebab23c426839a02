// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads): initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        Log.i("MobileAds", "initialized for " + context.getPackageName());
    }
}
