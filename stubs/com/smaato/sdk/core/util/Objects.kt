// Stand-in for Smaato's null-check helpers (com.smaato.sdk.core.util.Objects).
package com.smaato.sdk.core.util

import com.smaato.sdk.core.util.fi.Consumer

object Objects {
    @JvmStatic
    fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException()

    /** Hands the value to the consumer only when it is not null. */
    @JvmStatic
    fun <T> onNotNull(value: T?, consumer: Consumer<T>) {
        if (value != null) consumer.accept(value)
    }
}
