package com.google.ik_sdk.banner

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The FairBid SDK's state in this app: whether it is in the app (its loaders exist only then) and
 * whether its initialisation is running or done.
 */
object FairBidSupport {
    /** Set when FairBid's initialisation has finished. */
    @Volatile var isInitialized: Boolean = false

    /** Held by the one caller that runs the initialisation. */
    val isInitializing = AtomicBoolean(false)

    fun isAvailable(): Boolean = FairBidHelper.isAvailable()

    fun isEnabled(): Boolean = FairBidHelper.isAvailable()
}
