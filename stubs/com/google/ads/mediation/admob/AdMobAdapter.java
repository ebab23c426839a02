// Stand-in for Google Mobile Ads' AdMobAdapter (com.google.ads.mediation.admob): the class whose name keys the
// AdMob network extras of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
