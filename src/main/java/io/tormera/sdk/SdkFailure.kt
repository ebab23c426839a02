package io.tormera.sdk

import app.ads5.ErrorType

/** A failed SDK network step (manifest, assets): its [type] and the cause's message. */
class SdkFailure(val type: ErrorType, message: String? = null) : Exception(message ?: type.name)
