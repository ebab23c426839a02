package device

import android.content.Context
import android.os.Build

/**
 * Device and app facts sent with requests. The key names are a guess from the app's other request
 * parameters (device_model, os_version).
 */
fun Context.toInfoMap(): Map<String, String> = mapOf(
    "device_model" to (Build.MODEL ?: ""),
    "device_manufacturer" to (Build.MANUFACTURER ?: ""),
    "os_version" to (Build.VERSION.RELEASE ?: ""),
    "platform" to "android",
    "app_package" to packageName,
)
