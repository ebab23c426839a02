package com.google.ik_sdk.load

import com.google.ik_sdk.tormera.TormeRaAdapter
import com.google.ik_sdk.tormera.TormeRaHelper

internal object ProviderFactory : () -> Any? {
    override fun invoke(): Any? {
        // Null unless TormeRa is available, and each call creates a new adapter.
        return if (TormeRaHelper.isAvailable()) TormeRaAdapter() else null
    }
}
