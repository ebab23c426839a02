// Stand-in for Smaato's functional helpers (com.smaato.sdk.core.util.fi.Consumer, FunctionUtils).
package com.smaato.sdk.core.util.fi

fun interface Consumer<T> {
    fun accept(value: T)
}

object FunctionUtils {
    /** The empty consumer's body: takes the value and does nothing with it. */
    @JvmStatic
    fun a(value: Any?) = Unit
}
