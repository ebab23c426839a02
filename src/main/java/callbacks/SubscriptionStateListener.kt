package callbacks

/** Told when the saved subscription state changes (true: a subscription is active). */
interface SubscriptionStateListener {
    fun onSubscriptionStateChanged(enabled: Boolean)
}
