/*
 * Reads the string map passed under the "ikn_mby" extra. It returns null when the intent or extra
 * is missing or reading throws.
 */
package com.google.ik_sdk.interad

import android.os.Build
import com.dortalor.android.sdk.activity.IkmASideC

internal inline fun IntentMapReader(activity: IkmASideC): HashMap<String, String>? {
    val i = activity.intent ?: return null
    // API 33 and up use the typed overload, and older releases use the deprecated untyped one.
    val raw = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        runCatching { i.getSerializableExtra("ikn_mby", HashMap::class.java) }.getOrNull()
    } else {
        @Suppress("DEPRECATION")
        runCatching { i.getSerializableExtra("ikn_mby") }.getOrNull()
    }
    // The safe cast checks only for HashMap, not the types of its entries.
    @Suppress("UNCHECKED_CAST")
    return raw as? HashMap<String, String>
}
