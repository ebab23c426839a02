package request

/** The host object an ad is shown through. */
class AdHost(val host: Any?)
