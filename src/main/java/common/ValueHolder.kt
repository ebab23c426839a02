package common

/** Holds one id the SDK sends with its events (the session id, the cookie id); it can be replaced. */
class ValueHolder(@Volatile var value: String)
