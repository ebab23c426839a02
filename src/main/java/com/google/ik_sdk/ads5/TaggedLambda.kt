/*
 * Joins a caller-chosen tag and a supplier's text with a colon, for example "tag:text".
 */
package com.google.ik_sdk.ads5

internal class TaggedLambda(
    private val tag: String,
    private val block: () -> String
) : Function0<String> {
    override fun invoke(): String = "$tag:${block()}"

}
