/*
 * A lambda that always throws NullPointerException and ignores its callback.
 */
package com.google.ik_sdk.billing

import callbacks.Action

/** Always throws a NullPointerException. */
class ThrowingLambda(callback: Action?) : () -> Nothing {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
