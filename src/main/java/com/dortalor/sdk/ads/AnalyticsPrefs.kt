/*
 * Holds a Context data store property named "ik_analytics_pref" and a settable DataStore reference
 * that starts as null.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.moloco.sdk.internal.publisher.nativead.q_2
import storage.DataStore

internal object AnalyticsPrefs {
    internal val Context.dataStore by q_2.q0("ik_analytics_pref", null, 14)

    @JvmField
    var store: DataStore? = null
}
