package callback

/** The app's price listener, under the name the Java price callbacks hold. */
interface PriceListener : callbacks.PriceCallback
