// Stand-in for Smaato's in-app header bidding module (com.smaato.sdk.iahb.IahbModuleInterface): registers an empty bid store.
package com.smaato.sdk.iahb

import com.smaato.sdk.core.di.DiRegistry

object IahbModuleInterface {
    @JvmStatic
    fun b(registry: DiRegistry) {
        registry.registerFactory("IahbModuleInterface") { HashMap<String, Any?>() }
    }
}
