package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * A product config kept as one row of the SDK's cache: a [label] and its per-screen rules
 * ([data]).
 */
open class IKSdkProdBaseDto<T>(
    var idAuto: Int = 0,
    var label: String? = null,
    @get:JvmName("dataValue")
    var data: List<T>? = null,
) {
    fun getData(): List<T>? = data
}
