package com.google.ik_sdk.billing

import logging.LogFormatter

/** Done message with task name. */
class DoneMessage(private val taskName: String) : () -> String {
    /**
     * For example, "initBilling" gives "done initBilling"; the space comes from the prefix.
     */
    override fun invoke(): String = LogFormatter.concat("done ", taskName)
}
