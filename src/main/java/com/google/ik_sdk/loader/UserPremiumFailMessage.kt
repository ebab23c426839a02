/*
 * Supplies a fixed failure message text naming the user-premium case whenever it is invoked.
 */
package com.google.ik_sdk.loader

internal object UserPremiumFailMessage : Function0<String> {
    override fun invoke(): String = "fail USER_PREMIUM"
}
