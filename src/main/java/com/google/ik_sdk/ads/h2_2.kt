package com.google.ik_sdk.ads

/** The claim screen's listener under its short name: the reward-screen event repository. */
typealias h2_2 = ClaimRepository
