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
        if (System.currentTimeMillis() - IapPackageLoader.cache.first > 60000 * 3 && IapPackageLoader.cache.second.isNotEmpty()) {
            return IapPackageLoader.cache.second
        }
        var listApiPackages = IapPackageLoader.cache.second
        runCatching {
            if (listApiPackages.isNotEmpty()) {
                coroutineScope.launch {
                    IapPackageLoader.load()
                }
            } else {
                runCatching {
                    val storedPackages = IoRunnerExt.ioWithTextResult("sdk_iap_package", "")
                    if (StringUtils.isBlank(storedPackages)) {
                        IapPackageLoader.cache = 0L to arrayListOf()
                        return listApiPackages
                    }
                    val storedList: ArrayList<SdkIapPackageDto> = Gson().fromJson(
                        storedPackages,
                        object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type
                    )
                    if (storedList.isNotEmpty()) {
                        listApiPackages = storedList
                    } else {
                        IapPackageLoader.cache = 0L to arrayListOf()
                        return listApiPackages
                    }
                }
                IapPackageLoader.cache = System.currentTimeMillis() to listApiPackages
            }
            // No packages known: fall back to the temporarily cached purchase once it is over a minute old
            if (listApiPackages.isEmpty()) {
                if (IapPackageLoader.tempPurchase == null) {
                    runCatching {
                        val ioWithTextResult = IoRunnerExt.ioWithTextResult(
                            "ik_temp_cache_purchase_history",
                            ""
                        )
                        IapPackageLoader.tempPurchase =
                            IapPackageLoader.gson.fromJson(ioWithTextResult, SdkTempIapPackageDto::class.java)
                    }
                }
                if (IapPackageLoader.tempPurchase != null) {
                    runCatching {
                        val diffTime = System.currentTimeMillis() - IapPackageLoader.tempPurchase!!.time
                        if (diffTime > 60000) {
                            listApiPackages.add(
                                SdkIapPackageDto(
                                    IapPackageLoader.tempPurchase!!.productId,
                                    IapPackageLoader.tempPurchase!!.productType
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
