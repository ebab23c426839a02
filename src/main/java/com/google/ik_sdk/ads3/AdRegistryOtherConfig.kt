package com.google.ik_sdk.ads3

private var otherConfigMap: HashMap<*, *>? = null

/** The default XML's other_config_data as parsed by OtherConfigSaver (null until it runs). */
internal var AdRegistry.otherConfig: HashMap<*, *>?
    get() = otherConfigMap
    set(value) {
        otherConfigMap = value
    }
