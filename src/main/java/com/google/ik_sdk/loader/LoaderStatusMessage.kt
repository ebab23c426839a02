/*
 * Supplies a status line when invoked: the loader's cache key, a space, then the given message.
 */
package com.google.ik_sdk.loader

import logging.LogFormatter

internal class LoaderStatusMessage(
    private val loader: AdLoader2,
    private val message: String,
) : Function0<String> {
    public override fun invoke(): String {
        return LogFormatter.join(loader.adCacheKey(), " ", message)
    }
}
