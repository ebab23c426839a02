package app.ads5

/**
 * The monitor's connection answer is the first commit's [OptionalValue] (its value is the transport
 * in use, null when offline), so the listeners that cast their argument to OptionalValue get it.
 */
typealias NetworkStatus = OptionalValue
