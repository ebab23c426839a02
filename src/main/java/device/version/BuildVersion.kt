/*
 * Reports whether the device is at Android 14 level, from the SDK number or, on SDK 33, from a
 * preview codename. Loading the object registers four fixed values with DialogShowListener on SDK
 * 30 and above.
 */
package device.version

import android.os.Build
import java.util.Locale

object BuildVersion {
    const val BASE: Int = 0

    fun isCodenameAtLeast(minCodename: String, codename: String): Boolean {
        // Release builds report REL, so only preview codenames can pass.
        if ("REL" == codename) return false
        // Compares the uppercased names as strings, so VANILLAICECREAM against UPSIDEDOWNCAKE
        // gives V after U, and the result is true.
        return codename.uppercase(Locale.ROOT)
            .compareTo(minCodename.uppercase(Locale.ROOT)) >= 0
    }

    fun isAtLeastAndroid14(): Boolean {
        if (Build.VERSION.SDK_INT >= 34) return true
        if (Build.VERSION.SDK_INT >= 33 && isCodenameAtLeast("UpsideDownCake", Build.VERSION.CODENAME)) return true
        return false
    }

    init {
        val sdk = Build.VERSION.SDK_INT
        val cache = DialogShowListener
        if (sdk >= 30) cache.register(30)
        if (sdk >= 30) cache.register(31)
        if (sdk >= 30) cache.register(33)
        if (sdk >= 30) cache.register(1000000)
    }
}
