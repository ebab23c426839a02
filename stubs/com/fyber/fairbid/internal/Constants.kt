// Stand-in for FairBid's constants (com.fyber.fairbid.internal.Constants).
package com.fyber.fairbid.internal

object Constants {
    enum class AdType { INTERSTITIAL, REWARDED, BANNER, UNKNOWN }
}
