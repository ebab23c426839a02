package callbacks

/** The app's listener for product prices; the billing code only stores and passes it on. */
interface PriceCallback
