/*
 * Supplies a fixed log message naming the deleteAllDefaultOpen operation.
 */
package com.google.ik_sdk.ads3

object DeleteAllDefaultOpenMessage : () -> String {

    override fun invoke(): String = "deleteAllDefaultOpen"
}
