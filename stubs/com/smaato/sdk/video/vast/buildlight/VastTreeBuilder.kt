// Stand-in for Smaato's VAST tree builder (com.smaato.sdk.video.vast.buildlight.VastTreeBuilder): only the member the program calls.
package com.smaato.sdk.video.vast.buildlight

import com.smaato.sdk.video.fi.NonNullConsumer

object VastTreeBuilder {
    /** The result callback's body: hands the result on to the consumer (the error set is not read). */
    @JvmStatic
    fun a(errors: Set<*>?, consumer: NonNullConsumer<Any?>?, result: VastResult?) {
        consumer?.accept(result)
    }
}
