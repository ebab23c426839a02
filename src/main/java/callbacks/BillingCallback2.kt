package callbacks

/** The app's listener for a purchase; the billing code holds and passes it on. */
interface BillingCallback2
