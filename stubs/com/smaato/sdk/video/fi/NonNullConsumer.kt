// Stand-in for Smaato's functional interface (com.smaato.sdk.video.fi.NonNullConsumer): only the member the program calls.
package com.smaato.sdk.video.fi

fun interface NonNullConsumer<T> {
    fun accept(value: T)
}
