package device.version

import android.annotation.SuppressLint
import android.os.Build
import android.os.ext.SdkExtensions

/**
 * The SDK-extension lookup BuildVersion runs once for each extension it names (30, 31, 33 and
 * 1000000 for ad services): [register] reads that extension's version from the platform.
 */
object DialogShowListener {
    private val versions = HashMap<Int, Int>()

    @SuppressLint("NewApi")
    fun register(extension: Int): Int {
        val version = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(extension) else 0
        versions[extension] = version
        return version
    }
}
