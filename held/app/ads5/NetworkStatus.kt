package app.ads5

/** The monitor's connection answer: the transport in use, null when offline. */
class NetworkStatus(val type: NetworkType?) {
    val isConnected: Boolean
        get() = type != null
}
