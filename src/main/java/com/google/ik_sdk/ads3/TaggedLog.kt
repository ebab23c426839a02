/*
 * Runs the block on invoke; tag ads with result 3 yields ads:3.
 */
package com.google.ik_sdk.ads3

class TaggedLog(
    private val tag: String,
    private val block: () -> Any?
) : () -> String {
    override fun invoke(): String {
        return "$tag:${block.invoke()}"
    }
}
