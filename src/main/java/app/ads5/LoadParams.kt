package app.ads5

import t0.v_2

/**
 * Plain holder of load settings; options may be null.
 */
class LoadParams(
    val enabled: Boolean,
    val required: Boolean,
    val text: String,
    val options: v_2?,
    val priority: Int,
)
