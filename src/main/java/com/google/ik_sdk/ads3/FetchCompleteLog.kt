/*
 * Builds a log line after a remote config fetch, reading RemoteConfigManager.isAdsEnabled() each
 * time invoke runs rather than when the object is created.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

class FetchCompleteLog : () -> String {

    /**
     * Build log message khi remote config fetch xong
     */
    private fun buildLogMessage(): String {
        return LogFormatter.joinTwo(
            "onComplete onFetchConfig=",
            RemoteConfigManager.isAdsEnabled()
        )
    }

    override fun invoke(): String {
        return buildLogMessage()
    }

    companion object {
        /**
         * One shared instance is enough because the class holds no state.
         */
        val instance: FetchCompleteLog = FetchCompleteLog()
    }
}
