/*
 * When invoked, builds a log line on whether the referenced list is non-empty. An element that is
 * not a Collection makes the cast throw.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter
import com.google.ik_sdk.ads4.CoroutineUtils
import kotlin.jvm.internal.Ref

internal class ListOpenDefaultDtoLog(private val listRef: Ref.ObjectRef<Any>) : () -> String {
    override fun invoke(): String = LogFormatter.formatOne("listOpenDefaultDto ", CoroutineUtils.boolToStatus((listRef.element as Collection<*>).isNotEmpty()))
}
