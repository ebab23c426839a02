// Stand-in for Smaato's ad repository (com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository) and its load result: nothing is ever loaded.
package com.smaato.sdk.core.mvvm.repository

import com.smaato.sdk.core.util.fi.Consumer

/** What a load ended with. */
class AdLoadResult(val loaded: Boolean, val message: String)

object SmaatoSdkRepository {
    /** The load callbacks: each tells its consumer no ad came. */
    @JvmStatic fun b(consumer: Consumer<Any?>) = consumer.accept(AdLoadResult(false, "No ad"))
    @JvmStatic fun i(consumer: Consumer<Any?>) = consumer.accept(AdLoadResult(false, "No ad"))
    @JvmStatic fun p(consumer: Consumer<Any?>) = consumer.accept(AdLoadResult(false, "No ad"))
}
