/*
 * Groups a nullable Int, a unit string, a Long time and a mutable loading flag.
 */
package com.dortalor.android.sdk.data.dto.sdk

data class IKCustomEventData(
    val p: Int?,
    val unit: String,
    val time: Long,
    var isLoading: Boolean = false
)
