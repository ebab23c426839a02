package com.dortalor.android.sdk.data.dto.pub

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/** A remote-config value the SDK keeps for the app (saved as JSON under remote_config_data): its text and source. */
class IKRemoteConfigValue(private val value: String, private val source: Int) {
    constructor(value: FirebaseRemoteConfigValue) : this(value.asString(), value.getSource())

    fun getString(): String = value

    fun getSource(): Int = source
}
