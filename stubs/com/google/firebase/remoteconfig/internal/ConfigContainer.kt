// Stand-in for Firebase Remote Config's ConfigContainer (com.google.firebase.remoteconfig.internal): a set of
// config values as a JSON object.
package com.google.firebase.remoteconfig.internal

import org.json.JSONObject

class ConfigContainer private constructor(val configs: JSONObject) {
    class Builder internal constructor() {
        private var configs = JSONObject()

        fun replaceConfigsWith(configs: Map<String, String>): Builder {
            this.configs = JSONObject(configs)
            return this
        }

        fun build(): ConfigContainer = ConfigContainer(configs)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
