package com.google.ik_sdk.ads5

/** The rewarded-format loader base under the name the network adapters extend. */
typealias AbstractRewardAd = BaseRewardedAd
