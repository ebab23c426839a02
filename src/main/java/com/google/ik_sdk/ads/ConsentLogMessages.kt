/*
 * Function objects that build log message text when invoked rather than when constructed; the
 * tagged variants join a tag and a nested message with a colon.
 */
package com.google.ik_sdk.ads

import kotlin.jvm.internal.Ref

internal object CmpStartRequestFormLog : () -> Any {
    override fun invoke(): Any = "cmp start request form"
}

internal object CmpCheckFailLog : () -> Any {
    override fun invoke(): Any = "cmp check onFail"
}

internal object CmpRecheckUpdateLog : () -> Any {
    override fun invoke(): Any = "cmp recheck onUpdate"
}

internal class CmpCheckTimeoutLog(private val isFormShowed: Ref.BooleanRef) : () -> String {
    /**
     * The shared flag is read at invoke time, so the text shows its value at that moment, not when
     * this object was created.
     */
    override fun invoke(): String = "cmp check timeout isFormShowed:" + isFormShowed.element
}

// Prefixes a lazily built log message with a tag.
internal class TaggedLogMessage(private val tag: String, private val message: () -> Any?) : () -> String {
    override fun invoke(): String = tag + ":" + message()
}

// Prefixes a lazily built log message with a tag.
internal class PrefixedLogMessage(private val tag: String, private val message: () -> Any?) : () -> String {
    override fun invoke(): String = tag + ":" + message()
}
