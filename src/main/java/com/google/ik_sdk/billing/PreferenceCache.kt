/*
 * Keeps an in-memory set of string keys loaded from a JSON array stored under a preference key
 * built from preferencesBaseKey and cacheKey. Loading runs on a main-dispatcher scope under a
 * mutex, and starts from the constructor. Readers of data can see it empty until that first load
 * completes.
 */
package com.google.ik_sdk.billing

import android.content.Context
import android.text.TextUtils
import kotlinx.coroutines.launch
import com.google.ik_sdk.io.KeyUtils
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import java.util.concurrent.ConcurrentHashMap

class PreferenceCache(
    context: Context,
    internal val cacheKey: String
) : BaseBillingCache(context) {

    /**
     * Each key read from the stored array maps to its 1-based position in the array.
     */
    internal val data = ConcurrentHashMap<String, Any>()

    /** Product details by product id, with the time they were fetched (ProductDetailsFetcher2). */
    val cache = ConcurrentHashMap<String, Pair<Long, List<SdkProductDetails>?>>()

    /**
     * This holds the raw string from the last load, and stays empty when nothing is stored.
     */
    internal var lastValue: String = ""

    internal val scope = CoroutineScope(Dispatchers.Main)
    /**
     * The mutex serialises overlapping launchLoad calls, so a clear-and-refill is never
     * interleaved with another.
     */
    internal val mutex = Mutex()

    init {
        launchLoad()
    }

    private val extraData = ConcurrentHashMap<String, Any>()

    override fun toString(): String {
        return TextUtils.join(", ", data.keys)
    }

    private fun readValue(): String {
        val key = preferencesBaseKey + cacheKey
        return KeyUtils.keyIdentityAlt(key)
    }

    internal fun readVersion(): String {
        val key = preferencesBaseKey + cacheKey + ".version"
        return KeyUtils.keyIdentityAlt(key)
    }

    fun launchLoad() {
        scope.launch {
            mutex.withLock {
                lastValue = readValue()
                // When nothing is stored, the load returns early and existing data entries are
                // kept.
                if (TextUtils.isEmpty(lastValue)) {
                    return@withLock
                }
                try {
                    // Entries are cleared first. If the JSON is malformed partway through, data
                    // keeps the keys added before the failure and the exception is ignored.
                    data.clear()
                    val array = JSONArray(lastValue)
                    for (index in 0 until array.length()) {
                        val key = array.getString(index)
                        // For example, ["a","b"] gives a=1 and b=2. A repeated key keeps its last
                        // position.
                        data[key] = index + 1
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
