package callbacks

/** The app's listener for a billing check: told whether it succeeded. */
interface BillingCallback {
    fun onBillingSuccess()

    fun onBillingFail()
}
