// Stand-in for Smaato's Open Measurement pieces (com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin, ViewabilityTracker): nothing is measured.
package com.smaato.sdk.core.openmeasurement

import com.smaato.sdk.core.di.DiRegistry

interface ViewabilityTracker {
    fun startTracking() = Unit
    fun stopTracking()
}

object OMViewabilityPlugin {
    /** Registers the module's tracker factory. */
    @JvmStatic
    fun d(registry: DiRegistry) {
        registry.registerFactory("OMViewabilityPlugin") {
            object : ViewabilityTracker {
                override fun stopTracking() = Unit
            }
        }
    }
}
