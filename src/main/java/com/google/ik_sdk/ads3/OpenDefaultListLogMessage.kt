/*
 * Lazily logs whether the referenced list is non-empty. The ref must hold a Collection, or the
 * cast throws.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter
import com.google.ik_sdk.ads4.boolToStatus
import kotlin.jvm.internal.Ref

class OpenDefaultListLogMessage(private val listRef: Ref.ObjectRef<*>) : () -> String {
    override fun invoke(): String = LogFormatter.concat(
        "listOpenDefaultDto ",
        (listRef.element as Collection<*>).isNotEmpty().boolToStatus()
    )
}
