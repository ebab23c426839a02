package io.tormera.sdk

import app.ads5.ShowErrorType

/** Why an ad could not be shown (or was closed): its [type] and an optional message. */
class ShowError(val type: ShowErrorType, message: String? = null) : Exception(message ?: type.name)
