/*
 * Lazily builds a screen's block-time log line: startTime 5000 minus lastBlockTime 3000 logs 2000.
 */
package com.google.ik_sdk.ads3

class BlockTimeMessage(
    private val screenName: String,
    private val startTime: Long,
    private val timer: AdsManager
) : () -> String {

    override fun invoke(): String =
        "${"screen="}${screenName} block time: ${startTime - timer.lastBlockTime}"
}
