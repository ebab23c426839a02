// Stand-in for Smaato's unified-bidding module (com.smaato.sdk.core.ub.UbCommonInterface): registers an empty bid cache.
package com.smaato.sdk.core.ub

import com.smaato.sdk.core.di.DiRegistry

object UbCommonInterface {
    @JvmStatic
    fun d(registry: DiRegistry) {
        registry.registerFactory("UbCommonInterface") { HashMap<String, Any?>() }
    }
}
