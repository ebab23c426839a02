package com.google.ik_sdk.adformat

import java.util.concurrent.ConcurrentHashMap

/**
 * A banner format known only by its name. Whether the format is enabled is kept per name, so
 * every instance of the same format reads and sets one flag; a format starts enabled.
 */
open class BannerTypeBase(val name: String) {
    var enabled: Boolean
        get() = disabledNames[name] != true
        set(value) {
            disabledNames[name] = !value
        }

    private companion object {
        val disabledNames = ConcurrentHashMap<String, Boolean>()
    }
}
