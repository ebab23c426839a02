/*
 * After a 30-second delay, sets AppLovinHelper.initGuard back to false.
 */
package com.google.ik_sdk.ads7

class ResetLoadingFlagLambda() {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(30 * 1000L)
        AppLovinHelper.initGuard.set(false)
    }
}
