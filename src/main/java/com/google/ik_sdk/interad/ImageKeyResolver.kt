package com.google.ik_sdk.interad

import com.dortalor.android.sdk.core.SDKDataHolder

/**
 * Any exception thrown while resolving makes the whole result null.
 */
internal inline fun ImageKeyResolver(m: HashMap<String, String>?): String? = runCatching {
    val v = m?.let {
        val k = runCatching { SDKDataHolder.FFun.getCImKey() }.getOrNull().orEmpty()
        it[k]
    }.orEmpty()
    // Falls back to the plain image entry when the configured key gives nothing
    if (v.isNullOrBlank()) m?.get("ikn_image") else v
}.getOrNull()
