// Stand-in for Smaato's ad view model (com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel): its load callbacks report no ad.
package com.smaato.sdk.core.mvvm.viewmodel

import com.smaato.sdk.core.mvvm.repository.AdLoadResult
import com.smaato.sdk.core.util.fi.Consumer

object SmaatoSdkViewModel {
    @JvmStatic
    fun a(consumer: Consumer<Any?>) = consumer.accept(AdLoadResult(false, "No ad"))

    @JvmStatic
    fun f(consumer: Consumer<Any?>) = consumer.accept(AdLoadResult(false, "No ad"))
}
