package app.billing

/** A screen that reacts when the lifetime purchase is made or found missing. */
interface SubscriptionListener {
    fun onSubscribed()

    fun onUnsubscribed()
}
