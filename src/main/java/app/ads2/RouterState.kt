package app.ads2

/** State of a mode-5 router, kept as its delegate and pointing back at the [router]. */
class RouterState(val router: AdCallbackRouter)
