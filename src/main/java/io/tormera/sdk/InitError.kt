package io.tormera.sdk

import app.ads5.InitError2

/** Why the SDK's initialization failed: its [type] and an optional message. */
class InitError(val type: InitError2, message: String? = null) : Exception(message ?: type.name) {
    override fun toString(): String = "InitError(type=$type, message=$message)"
}
