/*
 * Each call returns a new unlocked coroutine Mutex, so callers don't share locks.
 */
package com.google.ik_sdk.loader

import kotlinx.coroutines.sync.Mutex

object MutexFactory : () -> Mutex {
    override fun invoke(): Mutex = Mutex()
}
