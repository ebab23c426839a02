/*
 * Sets the shared AdsConfig.logLevel to 4 each time it is invoked.
 */
package app.ads5

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ResetCounterLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        AdsConfig.logger
        AdsConfig.logLevel = 4
    }
}
