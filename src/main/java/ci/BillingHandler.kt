package ci

/** Tells whether a premium screen is listening for the store's purchase answers. */
class BillingHandler {
    var isAttached = false
        private set

    fun attach() {
        isAttached = true
    }

    fun detach() {
        isAttached = false
    }
}
