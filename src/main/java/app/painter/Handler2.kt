package app.painter

/** Gives the ad host on first use. */
class Handler2(val adHost: Lazy<Any?>)
