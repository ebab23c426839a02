package app.ads5

/** Whether the network answer names a transport, i.e. the device is online. */
val OptionalValue.isConnected: Boolean
    get() = hasValue
