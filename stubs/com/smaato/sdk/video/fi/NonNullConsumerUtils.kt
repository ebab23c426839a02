// Stand-in for Smaato's consumer helpers (com.smaato.sdk.video.fi.NonNullConsumerUtils): only the member the program calls.
package com.smaato.sdk.video.fi

object NonNullConsumerUtils {
    /** The chained consumer's body: hands the value to the first consumer, then to the second. */
    @JvmStatic
    fun a(first: NonNullConsumer<Any?>?, second: NonNullConsumer<Any?>?, value: Any?) {
        first?.accept(value)
        second?.accept(value)
    }
}
