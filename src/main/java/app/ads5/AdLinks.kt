package app.ads5

/** An ad with the app it belongs to; [appId] is the target app's store id ("" without an ad). */
open class AdLinks(val ad: Advertising?) {
    open val appId: String
        get() = ad?.targetApp?.storeId ?: ""
}
