/*
 * Classifies a product id as subscription or in-app by gathering ids from an SDK config list and a
 * JSON array in AdRegistry.configMap. The match is kept in BillingSecurity and written as JSON
 * under a fixed key; unmatched ids store nothing.
 */
package com.google.ik_sdk.billing

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.gson.Gson
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.io.IoRunnerExt
import com.dortalor.android.sdk.data.dto.pub.IKProductType
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import util.ListUtils

/** Looks the product up among the known subscription and in-app ids and stores a temporary purchase record for it. */
suspend fun cachePurchase(productId: String): Result<Unit> = runCatching {
    val inAppIds = ArrayList<Any?>()
    val subIds = ArrayList<Any?>()
    var tempPackage: SdkTempIapPackageDto? = null
    subIds.addAll(if (GPSCamApplicationClass.instance != null) ArrayList<Any?>() else emptyList())
    // Errors while gathering subscription ids are swallowed, leaving tempPackage null so the
    // in-app lookup still runs.
    runCatching {
        subIds.addAll(PremiumChecker.getConfigList("sdk_other_product_id_sub"))
        runCatching {
            val appSub = AdRegistry.configMap["other_sub_id"]?.toString() ?: ""
            // A missing key gives an empty string, which Gson parses to null; malformed JSON
            // throws into the inner runCatching, so SDK-config ids are still checked.
            val parsed: List<*>? = Gson().fromJson(appSub, List::class.java)
            if (parsed != null) {
                subIds.addAll(parsed)
            }
        }
        if (ListUtils.distinct(subIds).contains(productId)) {
            tempPackage = SdkTempIapPackageDto(productId, IKProductType.SUBS.value, System.currentTimeMillis())
        }
    }

    // Runs only without a subscription match, so an id listed in both is stored as SUBS.
    if (tempPackage == null) {
        inAppIds.addAll(if (GPSCamApplicationClass.instance != null) ArrayList<Any?>() else ArrayList<Any?>())
        runCatching {
            inAppIds.addAll(PremiumChecker.getConfigList("sdk_other_product_id_in_app"))
            runCatching {
                val appInApp = AdRegistry.configMap["other_pur_id"]?.toString() ?: ""
                val parsed: List<*>? = Gson().fromJson(appInApp, List::class.java)
                if (parsed != null) {
                    inAppIds.addAll(parsed)
                }
            }
            if (ListUtils.distinct(inAppIds).contains(productId)) {
                tempPackage = SdkTempIapPackageDto(productId, IKProductType.INAPP.value, System.currentTimeMillis())
            }
        }
    }

    tempPackage?.let {
        BillingSecurity.tempCachePurchaseHistory = it
        val json = BillingSecurity.gson.toJson(BillingSecurity.tempCachePurchaseHistory)
        IoRunnerExt.ioWithTextUnit("ik_temp_cache_purchase_history", json)
    }
}
