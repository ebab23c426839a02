/*
 * Each invocation builds a new InterstitialLoader; no instance is cached.
 */
package com.google.ik_sdk.interstitial

internal val ManagerFactory: () -> InterstitialLoader =
    { InterstitialLoader() }
