// Stand-in for Mintegral's settings lookup (com.mbridge.msdk.config.ConfigResolver, ResolvedConfig): no settings server, so every app gets the defaults.
package com.mbridge.msdk.config

class ResolvedConfig(val appId: String?, val values: Map<String, Any?> = emptyMap())

open class ConfigResolver {
    open fun getConfig(appId: String?): ResolvedConfig = ResolvedConfig(appId)
}
