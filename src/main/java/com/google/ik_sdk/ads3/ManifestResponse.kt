package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.boolToStatus

/** "cacheConfig=<status>": whether the default XML held a cache config (its text is not logged). */
internal class ManifestResponse(private val cacheConfig: String) : () -> String {
    override fun invoke(): String = "cacheConfig=${cacheConfig.isNotEmpty().boolToStatus()}"
}
