package com.dortalor.android.sdk.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import java.lang.ref.WeakReference

/**
 * Small SDK helpers: the open collapsible banner, network state, device checks and the user's
 * in-app products.
 */
object IKUtils {
    private var oldCollapse: WeakReference<() -> Unit>? = null
    private val purchasedProducts = mutableSetOf<String>()

    /** Remembers how to close the collapsible banner now expanded on screen. */
    fun setOldCollapse(close: (() -> Unit)?) {
        oldCollapse = close?.let { WeakReference(it) }
    }

    /** Closes the collapsible banner left expanded by the last screen, if any. */
    fun closeOldCollapse() {
        val close = oldCollapse?.get()
        oldCollapse = null
        runCatching { close?.invoke() }
    }

    /** Records the products the user owns, as the billing layer reports them. */
    fun setPurchasedProducts(productIds: Collection<String>) {
        synchronized(purchasedProducts) {
            purchasedProducts.clear()
            purchasedProducts.addAll(productIds)
        }
    }

    /** Whether the user owns [product]. */
    suspend fun isProductIAPAsync(product: SdkIapPackageDto?): Boolean {
        val id = product?.productId ?: return false
        return synchronized(purchasedProducts) { id in purchasedProducts }
    }

    /** Whether the user owns any of [products]. */
    suspend fun isProductIAPAsync(products: List<SdkIapPackageDto>?): Boolean =
        products.orEmpty().any { isProductIAPAsync(it) }

    fun isConnectionAvailable(): Boolean = isConnectionAvailable(currentApplication())

    fun isConnectionAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                manager.getNetworkCapabilities(manager.activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            } else {
                @Suppress("DEPRECATION")
                manager.activeNetworkInfo?.isConnected == true
            }
        }.getOrDefault(false)
    }

    /** Whether the device comes from a Chinese maker whose ROMs lack Google services. */
    fun isChineseDevice(): Boolean {
        val maker = Build.MANUFACTURER.orEmpty().lowercase()
        return listOf("huawei", "honor", "xiaomi", "oppo", "vivo", "meizu", "oneplus", "realme")
            .any { maker.contains(it) }
    }

    private fun currentApplication(): Application? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    }.getOrNull()
}
