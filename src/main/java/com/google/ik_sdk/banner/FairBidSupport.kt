package com.google.ik_sdk.banner

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The FairBid SDK's state in this app: whether its initialisation is running or done. FairBid's
 * loaders are made only once it has been initialised.
 */
object FairBidSupport {
    /** Set when FairBid's initialisation has finished. */
    @Volatile var isInitialized: Boolean = false

    /** Held by the one caller that runs the initialisation. */
    val isInitializing = AtomicBoolean(false)

    fun isAvailable(): Boolean = isInitialized

    fun isEnabled(): Boolean = isInitialized
}
