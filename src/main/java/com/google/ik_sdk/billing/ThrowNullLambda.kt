/*
 * A function object holding an action and a subscription flag; calling it always throws
 * NullPointerException.
 */
package com.google.ik_sdk.billing

import callbacks.Action

class ThrowNullLambda(cb: Action?, private val isSub: Boolean) : () -> Nothing {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
