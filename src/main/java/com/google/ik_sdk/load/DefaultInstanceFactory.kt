/*
 * Supplies a fresh InterstitialAdLoader every time it is invoked.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.ads2.InterstitialAdLoader

internal object DefaultInstanceFactory : () -> InterstitialAdLoader {
        override fun invoke(): InterstitialAdLoader = InterstitialAdLoader()
}
