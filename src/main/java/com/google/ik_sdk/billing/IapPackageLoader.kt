/*
 * Reads the stored package JSON and publishes it to TempPurchaseCache.cached as a pair of
 * timestamp and list. Blank text or an empty parsed list stores timestamp zero with an empty list.
 * A non-empty list is stamped with the current time in milliseconds.
 */
package com.google.ik_sdk.billing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.google.ik_sdk.io.ioWithTextResult

public class IapPackageLoader(
) {

    suspend fun run() {
        // Failures are swallowed; the cached package list is then left unchanged
        runCatching {
            // An empty string is the fallback when the text cannot be read.
            val json = "sdk_iap_package".ioWithTextResult("")

            if (json.isBlank()) {
                val emptyList = ArrayList<Any?>()
                TempPurchaseCache.cached = Pair(0L, emptyList)
                // Returns from run itself, because runCatching is inline.
                return
            }

            val gson = Gson()
            // Gson builds SdkIapPackageDto elements, and the list is then held as ArrayList<Any?>.
            val parsedList = gson.fromJson<ArrayList<Any?>>(json, object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type) as ArrayList<Any?>

            if (parsedList.isEmpty()) {
                TempPurchaseCache.cached = Pair(0L, ArrayList<Any?>())
                return
            }

            val now = System.currentTimeMillis()

            TempPurchaseCache.cached = Pair(now, parsedList)
        }
    }
}
