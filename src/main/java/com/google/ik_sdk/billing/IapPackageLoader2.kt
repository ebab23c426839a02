/*
 * Returns the list of IAP packages from an in-memory cache (TempPurchaseCache.packages, a
 * timestamp and list pair) or from the stored "sdk_iap_package" JSON. When both are empty, it can
 * return a single package taken from the temporary purchase-history cache. Failures are swallowed
 * by runCatching, so the caller always gets a list, possibly empty.
 */
package com.google.ik_sdk.billing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.io.IoRunnerExt
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import text.StringUtils

object IapPackageLoader2 {
    suspend fun load(coroutineScope: CoroutineScope): ArrayList<SdkIapPackageDto> {
        // The cached list is returned as is when its timestamp is more than 180000 ms (60000 * 3)
        // old and the list is not empty. For example, a timestamp 200000 ms old with one package
        // takes this path.
        if (System.currentTimeMillis() - TempPurchaseCache.packages.first > 60000 * 3 && TempPurchaseCache.packages.second.isNotEmpty()) {
            return TempPurchaseCache.packages.second
        }
        var listApiPackages = TempPurchaseCache.packages.second
        runCatching {
            if (listApiPackages.isNotEmpty()) {
                // A non-empty cache triggers a background IapPackageLoader run, and the current
                // list is returned without waiting for it.
                coroutineScope.launch {
                    IapPackageLoader().run()
                }
            } else {
                runCatching {
                    val storedPackages = IoRunnerExt.ioWithTextResult("sdk_iap_package", "")
                    if (StringUtils.isBlank(storedPackages)) {
                        TempPurchaseCache.packages = 0L to arrayListOf()
                        // This return is inside inline runCatching lambdas, so it leaves load
                        // itself and returns the empty cached list after resetting the timestamp
                        // to 0.
                        return listApiPackages
                    }
                    val storedList: ArrayList<SdkIapPackageDto> = Gson().fromJson(
                        storedPackages,
                        object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type
                    )
                    if (storedList.isNotEmpty()) {
                        listApiPackages = storedList
                    } else {
                        TempPurchaseCache.packages = 0L to arrayListOf()
                        return listApiPackages
                    }
                }
                // This step also runs when the JSON parse throws, because the inner runCatching
                // swallows the error. The unchanged list is then stamped with the current time.
                TempPurchaseCache.packages = System.currentTimeMillis() to listApiPackages
            }
            // No packages known: fall back to the temporarily cached purchase once it is over a minute old
            if (listApiPackages.isEmpty()) {
                // Storage is read only when the in-memory copy is null. A failed read or parse
                // leaves it null, and the fallback is skipped.
                if (BillingSecurity.tempCachePurchaseHistory == null) {
                    runCatching {
                        val ioWithTextResult = IoRunnerExt.ioWithTextResult(
                            "ik_temp_cache_purchase_history",
                            ""
                        )
                        BillingSecurity.tempCachePurchaseHistory =
                            BillingSecurity.gson.fromJson(ioWithTextResult, SdkTempIapPackageDto::class.java)
                    }
                }
                if (BillingSecurity.tempCachePurchaseHistory != null) {
                    runCatching {
                        val diffTime = System.currentTimeMillis() - BillingSecurity.tempCachePurchaseHistory!!.time
                        // The cached purchase is used only once it is more than 60000 ms old. A
                        // purchase cached 30000 ms ago adds nothing.
                        if (diffTime > 60000) {
                            // The package is added to the list object taken from
                            // TempPurchaseCache.packages, so that cached list grows as well.
                            listApiPackages.add(
                                SdkIapPackageDto(
                                    BillingSecurity.tempCachePurchaseHistory!!.productId,
                                    BillingSecurity.tempCachePurchaseHistory!!.productType
                                )
                            )
                        }
                    }
                }
            }
        }
        return listApiPackages
    }
}
