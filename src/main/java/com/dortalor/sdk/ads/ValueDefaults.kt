package com.dortalor.sdk.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Missing values read as zero, false or empty. */
fun Double?.orZero(): Double = this ?: 0.0

fun Double?.toDoubleSafe(): Double = this ?: 0.0

fun Long?.unwrapOrDefault(): Long = this ?: 0L

fun Boolean?.unwrapOrDefault(): Boolean = this ?: false

fun String?.unwrapOrDefault(): String = this ?: ""

/** True when the active network can reach the internet. */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
