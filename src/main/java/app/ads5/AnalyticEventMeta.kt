/*
 * Names an analytics event and carries its mutable payload map, empty by default.
 */
package app.ads5

import java.util.HashMap

data class AnalyticEventMeta(
    val name: String,
    val payload: HashMap<String, Any?>
) {

    constructor(name: String) : this(name, HashMap())
}
