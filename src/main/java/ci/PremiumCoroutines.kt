package ci

import com.google.ik_sdk.billing.BillingSecurity
import hi.PremiumCallbacks
import th.PremiumStateHolder

/** The premium screen is open: its closed and exited flags go back to false until onDestroy. */
suspend fun PremiumLoadCoroutine(screen: PremiumCallbacks) {
    PremiumStateHolder.premiumClosed.value = false
    PremiumStateHolder.premiumExited.value = false
}

/**
 * The plan's price comes from BillingManager's product details, which the screen has already shown
 * when it opened; the store is not asked again, so nothing is left to show here.
 */
suspend fun PremiumPriceCoroutine(screen: PremiumCallbacks) {
}

/** A user who already holds a purchase has nothing to buy here: the screen closes. */
suspend fun PremiumSyncCoroutine(screen: PremiumCallbacks) {
    if (BillingSecurity.hasPurchase()) screen.dismissPremium()
}
