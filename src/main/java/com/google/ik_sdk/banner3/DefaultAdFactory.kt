package com.google.ik_sdk.banner3

import com.google.ik_sdk.banner2.AdFactoryImpl

class DefaultAdFactory() : () -> Any {
    /**
     * Creates a new AdFactoryImpl on every invoke, shared through one companion instance.
     */
    override fun invoke(): Any = AdFactoryImpl()

    companion object {
        val instance = DefaultAdFactory()
    }
}
