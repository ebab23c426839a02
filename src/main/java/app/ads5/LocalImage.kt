/*
 * Pairs an image source string with the result of loading it.
 */
package app.ads5

internal data class LocalImage(
    val source: String,
    val result: Result<Any?>
)
