// Stand-in for Smaato's ad-quality reporter module (com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer): registers a reporter that only logs.
package com.smaato.sdk.core.violationreporter

import android.util.Log
import com.smaato.sdk.core.di.DiRegistry
import com.smaato.sdk.core.util.fi.Consumer

object DiAdQualityViolationReporterLayer {
    @JvmStatic
    fun b(registry: DiRegistry) {
        registry.registerFactory("AdQualityViolationReporter") { Consumer<Any?> { Log.d("Smaato", "violation $it") } }
    }
}
