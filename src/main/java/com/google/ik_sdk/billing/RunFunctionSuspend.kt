package com.google.ik_sdk.billing

/**
 * Runs a function in a suspend context.
 *
 * @param fn The function to be executed
 */
suspend fun runFunctionSuspend(fn: () -> Unit) {
    // Runs in the caller's coroutine context without switching dispatcher.
    fn() // Invoke function
}
