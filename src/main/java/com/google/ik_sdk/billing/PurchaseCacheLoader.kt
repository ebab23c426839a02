/*
 * Reloads saved purchases from stored text into owner.cache. The text under dataKey, or an empty
 * string if there is none, is split into entries and then into fields. Each entry's first field
 * becomes the key for a PurchaseInfo built from am.d_2.N applied to indexes 1, 2 and 3. The stored
 * version, which defaults to "0", is read last.
 */
package com.google.ik_sdk.billing

import android.text.TextUtils
import com.google.ik_sdk.io.ioWithTextResult
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import java.util.regex.Pattern

class PurchaseCacheLoader(private val owner: PreferenceCache) {

    public suspend operator fun invoke(
    ) {
        // Stored entries are separated by "#####", the fields of one entry by ">>>>>".
        val data =
            owner.dataKey().ioWithTextResult("")
                .split(Pattern.quote("#####").toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray<String>()
        val mutex = owner.mutex
        // Storage is read before the lock is taken; only the cache and version updates run under
        // owner.mutex, and the finally block always releases it.
        mutex.lock()

        try {
            for(iabData in data) {
                if (!TextUtils.isEmpty(iabData)) {
                    val parts =
                        iabData.split(
                            Pattern.quote(">>>>>").toRegex()
                        )
                            .dropLastWhile { it.isEmpty() }.toTypedArray()

                    try {
                        // An entry made only of separators leaves parts empty, so parts[0] throws
                        // and the catch skips that entry; a repeated key overwrites the earlier
                        // entry.
                        owner.cache[parts[0]] =
                            PurchaseInfo(am.d_2.N(1, parts), am.d_2.N(2, parts), am.d_2.N(3, parts))
                    } catch (t: Throwable) {
                        // malformed entries are skipped
                    }
                }
            }
            owner.version = owner.versionKey().ioWithTextResult("0")
        } finally {
            mutex.unlock()
        }

    }



}
