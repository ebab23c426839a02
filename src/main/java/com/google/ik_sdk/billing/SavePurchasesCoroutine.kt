/*
 * Serializes the cached purchase map into one string and writes it under preferencesBaseKey +
 * cacheKey. It then writes a millisecond timestamp under the same key plus ".version".
 */
package com.google.ik_sdk.billing

import android.text.TextUtils
import com.google.ik_sdk.io.IoRunnerExt
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.sync.withLock

internal suspend fun PreferenceCache.savePurchasesCoroutine() {
    val list = ArrayList<String>()
    // Only the snapshot is built under the mutex; both writes happen after it is released.
    mutex.withLock {
        // Each entry: productId>>>>>responseData>>>>>signature>>>>>productType
        for (productId in data.keys) {
            // A value that is not a PurchaseInfo still gets an entry, with its three fields
            // written as null.
            val info = data[productId] as? PurchaseInfo
            list.add(
                productId + ">>>>>" + info?.responseData + ">>>>>" + info?.signature + ">>>>>" +
                        info?.productType
            )
        }
    }

    val key = preferencesBaseKey + cacheKey
    // Example: two products give "a>>>>>…#####b>>>>>…"; an empty map gives an empty string.
    val value = TextUtils.join("#####", list)
    IoRunnerExt.ioWithTextUnit(key, value)
    // lastValue keeps the same timestamp that is stored as the version.
    lastValue = System.currentTimeMillis().toString()
    IoRunnerExt.ioWithTextUnit(preferencesBaseKey + cacheKey + ".version", lastValue)
}
