package com.google.ik_sdk.ads4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.ik_sdk.billing.BillingSecurity
import java.util.Locale

/**
 * The SDK's ad gate and device facts. The gate functions ([isPremium], [check], [canShowAds],
 * [isFreeUser], …) all answer the same question the callers ask before loading or showing an ad:
 * true while ads may run, false for a user whom the SDK's billing state records as a purchaser
 * (its callers read a false [isPremium] as "the user is premium"). With no purchase recorded, ads run.
 */
object PremiumChecker {

    fun isPremium(): Boolean = !BillingSecurity.hasPurchase()

    fun check(): Boolean = isPremium()
    fun checkPremium(): Boolean = isPremium()
    fun canShowAds(): Boolean = isPremium()
    fun canShowAd(): Boolean = isPremium()
    fun isPremiumAllowed(): Boolean = isPremium()
    fun isNotPremium(): Boolean = isPremium()
    fun isFreeUser(): Boolean = isPremium()

    suspend fun delegatedCheck(): Any? = isPremium()

    /** The installed app's version code; 0 without a context or package info. */
    fun versionCode(context: Context?): Long = runCatching {
        val info = context!!.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    }.getOrDefault(0L)

    fun getVersionCode(context: Context?): Long = versionCode(context)

    fun getNetworkType(context: Context?): SDKNetworkType = runCatching {
        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return SDKNetworkType.NotConnect
        when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> SDKNetworkType.Wifi
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> SDKNetworkType.Mobile
            else -> SDKNetworkType.Other
        }
    }.getOrDefault(SDKNetworkType.NotConnect)

    /** Lower-case ISO country: the network's, else the SIM's, else the locale's. */
    fun getCountryCode(context: Context?): String {
        val tm = runCatching { context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager }.getOrNull()
        val code = listOf({ tm?.networkCountryIso }, { tm?.simCountryIso }, { Locale.getDefault().country })
            .firstNotNullOfOrNull { runCatching(it).getOrNull()?.takeIf(String::isNotBlank) }
        return code.orEmpty().lowercase(Locale.US)
    }

    /** The value the first-ad config matches against its country list. */
    fun getTargetList(context: Context?): String = getCountryCode(context)
    fun getPremiumList(context: Context?): String = getCountryCode(context)

    /** Product ids listed under a remote-config key (a JSON array, or comma-separated). */
    fun getProductIds(key: String): List<String> {
        val raw = runCatching { Firebase.remoteConfig.getString(key) }.getOrNull().orEmpty().trim()
        if (raw.isEmpty()) return emptyList()
        val parsed = runCatching { Gson().fromJson(raw, Array<String>::class.java)?.toList() }.getOrNull()
        return (parsed ?: raw.split(',')).map { it.trim() }.filter { it.isNotEmpty() }
    }

    fun getStringList(key: String): List<String> = getProductIds(key)
    fun getConfigList(key: String): List<String> = getProductIds(key)
    fun getProductIdList(key: String): List<String> = getProductIds(key)
}
