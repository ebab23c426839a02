package app.ads5

/** What a network monitor last saw: the transport, or null with no network. */
class NetworkState(val networkType: NetworkType?) {
    val connected: Boolean
        get() = networkType != null

    val value: NetworkType?
        get() = networkType
}
