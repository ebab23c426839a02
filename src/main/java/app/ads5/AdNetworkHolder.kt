package app.ads5

/** Marks the loader that keeps the store-page ads of each target app. */
interface AdNetworkHolder
