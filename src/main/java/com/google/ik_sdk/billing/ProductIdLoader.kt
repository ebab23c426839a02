/*
 * Builds the purchasable package list by filling caller-owned lists and flags, which the caller
 * reads after load returns. Subscriptions are handled first and in-app products second. For each
 * kind, ids come from PremiumChecker and from a JSON array in AdRegistry.configMap. They are then
 * de-duplicated and kept only if the listener's matching cache already holds details for them.
 * Each kept id is appended to resultPackages with its type, and hasSubscriptions or hasInApp is
 * set accordingly. includeSubscriptions only controls the wait for remote config, because the
 * subscription stage runs either way.
 */
package com.google.ik_sdk.billing

import app.billing.BillingHelper
import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.gson.Gson
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import ads2.AdsController
import util.ListUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/** Collects the configured subscription and in-app product ids that have cached details. */
class ProductIdLoader(
    private val includeSubscriptions: Boolean,
    private val subscriptionIds: ArrayList<String>,
    private val inAppIds: ArrayList<String>,
    private val hasSubscriptions: Ref.BooleanRef,
    private val resultPackages: ArrayList<SdkIapPackageDto>,
    private val hasInApp: Ref.BooleanRef
) {
    suspend fun load(): Result<Unit> {
        // Polls up to three times with a 2000 ms delay each, so load waits at most 6000 ms. Once
        // the config is non-empty, the remaining checks skip their delays.
        if (includeSubscriptions) {
            // Wait for remote config to load before reading product ID lists
            if (AdsController.instance.getRemoteConfigData().isEmpty()) {
                delay(2000)
            }
            if (AdsController.instance.getRemoteConfigData().isEmpty()) {
                delay(2000)
            }
            if (AdsController.instance.getRemoteConfigData().isEmpty()) {
                delay(2000)
            }
        }
        subscriptionIds.addAll(
            if (GPSCamApplicationClass.instance != null) emptyList<String>() else emptyList()
        )
        // This Result is discarded, so a subscription failure neither stops the in-app stage nor
        // changes the return value, and hasSubscriptions keeps whatever it held before.
        runCatching {
            subscriptionIds.addAll(PremiumChecker.getProductIdList("sdk_other_product_id_sub"))
            runCatching {
                // A missing key becomes "", which Gson parses to null, so nothing is added. The
                // inner runCatching keeps malformed JSON from discarding the PremiumChecker ids
                // already added.
                val subIdsRaw = AdRegistry.configMap.get("other_sub_id")?.toString() ?: ""
                val idsFromMap: List<String>? = Gson().fromJson(subIdsRaw, MutableList::class.java) as? List<String>
                if (idsFromMap != null) subscriptionIds.addAll(idsFromMap)
            }
            val productIds = ListUtils.distinctList(subscriptionIds)
            val availableSubIds = productIds.filter { productId ->
                val cache = BillingHelper.listener?.subsCache
                if (cache != null) {
                    // One CacheClearTask job is launched for every id tested, not once per load.
                    CoroutineUtils.launchJob(cache.scope, CacheClearTask(cache))
                    cache.data.containsKey(productId)
                } else {
                    // With no listener or no cache, every id is filtered out and the flag ends up
                    // false.
                    false
                }
            }
            for (productId in availableSubIds) {
                resultPackages.add(SdkIapPackageDto(productId, "subscription"))
            }
            // For example, ids ["a","b","a"] with only "b" cached give one ("b","subscription")
            // package and set the flag to true.
            hasSubscriptions.element = !availableSubIds.isNullOrEmpty()
        }
        inAppIds.addAll(
            if (GPSCamApplicationClass.instance != null) emptyList<String>() else emptyList()
        )
        // Only this in-app stage decides the returned Result, which fails if anything here throws
        // outside the inner JSON block.
        return kotlin.runCatching {
            inAppIds.addAll(PremiumChecker.getProductIdList("sdk_other_product_id_in_app"))
            runCatching {
                val inAppIdsRaw = AdRegistry.configMap.get("other_pur_id")?.toString() ?: ""
                val idsFromMap: List<String>? = Gson().fromJson(inAppIdsRaw, MutableList::class.java) as? List<String>
                if (idsFromMap != null) inAppIds.addAll(idsFromMap)
            }
            val productIds = ListUtils.distinctList(inAppIds)
            val availableInappIds = productIds.filter { productId ->
                val cache = BillingHelper.listener?.inAppCache
                if (cache != null) {
                    CoroutineUtils.launchJob(cache.scope, CacheClearTask(cache))
                    cache.data.containsKey(productId)
                } else {
                    false
                }
            }
            for (productId in availableInappIds) {
                resultPackages.add(SdkIapPackageDto(productId, "inapp"))
            }
            hasInApp.element = !availableInappIds.isNullOrEmpty()
            Unit
        }
    }

}
