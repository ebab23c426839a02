/*
 * Builds a log line on demand by joining the loader's cache key, a space and the message.
 */
package com.google.ik_sdk.loader

import logging.LogFormatter

internal class LoaderLogMessage(
    private val loader: AdLoader2,
    private val message: String,
) : Function0<String> {
    public override fun invoke(): String {
        return LogFormatter.join(loader.adCacheKey(), " ", message)
    }
}
