package hi

/** What a premium screen answers to: being closed, and a purchase that did not go through. */
interface PremiumCallbacks {
    fun dismissPremium()

    fun onPurchaseFailed()
}
