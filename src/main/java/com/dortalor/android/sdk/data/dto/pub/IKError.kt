package com.dortalor.android.sdk.data.dto.pub

/**
 * A general SDK failure (remote config and the like), made from the exception that caused it.
 */
data class IKError(val code: Int, val message: String) {
    constructor(throwable: Throwable?) : this(0, throwable?.message.orEmpty())
}
