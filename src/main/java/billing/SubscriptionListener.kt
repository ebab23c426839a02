package billing

/** Told when the user's subscription starts or ends. */
interface SubscriptionListener {
    fun onSubscribed()

    fun onUnsubscribed()
}
