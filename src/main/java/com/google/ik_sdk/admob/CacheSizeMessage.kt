/*
 * Builds a log line giving the current adList size, read afresh on each invocation.
 */
package com.google.ik_sdk.admob

import logging.LogFormatter

class CacheSizeMessage(
    val manager: AdMobNativeAdapter2
) : Function0<String?> {
    override fun invoke(): String? {
        return LogFormatter.format("size=", manager.adList.size)
    }
}
