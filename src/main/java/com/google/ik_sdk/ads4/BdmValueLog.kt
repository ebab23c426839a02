package com.google.ik_sdk.ads4

import com.google.ik_sdk.ads3.AdRegistry
import logging.LogFormatter

// Log trạng thái bdm value từ AdRegistry

object BdmValueLog : () -> String {

    /**
     * Reads AdRegistry each call, so the logged state is always current.
     */
    fun describeBdmValue(): String = LogFormatter.format("bdm value=", AdRegistry.isAnyAdShowing()).toString()

    override fun invoke(): String = describeBdmValue()
}
