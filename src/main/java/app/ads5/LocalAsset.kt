/*
 * Value type pairing an id and a source with a Result state.
 */
package app.ads5

import java.io.Serializable

data class LocalAsset(
    val id: String,
    val source: String,
    val state: Result<Serializable>,
)
