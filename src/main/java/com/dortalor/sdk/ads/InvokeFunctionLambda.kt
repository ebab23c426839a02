/*
 * Runs the given block at once from a suspending context.
 */
package com.dortalor.sdk.ads

suspend fun invokeFunction(block: () -> Unit) {
  block()
}
