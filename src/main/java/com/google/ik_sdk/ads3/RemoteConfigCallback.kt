package com.google.ik_sdk.ads3

/** Log text once the fetched remote config was read into the SDK. */
internal object RemoteConfigCallback : () -> String {
    val instance: RemoteConfigCallback get() = this

    override fun invoke(): String = "read remote data done"
}
