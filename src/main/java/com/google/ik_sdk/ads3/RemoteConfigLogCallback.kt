package com.google.ik_sdk.ads3

/** Log text when the ad configs are reloaded from the remote data. */
internal object RemoteConfigLogCallback : () -> String {
    val instance: RemoteConfigLogCallback get() = this

    override fun invoke(): String = "start refresh ads config"
}
