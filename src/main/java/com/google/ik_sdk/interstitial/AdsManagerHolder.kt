package com.google.ik_sdk.interstitial

/** Holds the FairBid interstitial loader that placements are fetched into. */
class AdsManagerHolder {
    val loader: InterstitialLoader = ManagerFactory()
}
