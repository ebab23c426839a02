package device.version

import android.os.LocaleList
import java.util.Locale

/** A platform LocaleList, read by index. */
class LocaleListWrapper(val locales: LocaleList) {
    val size: Int get() = locales.size()

    fun get(index: Int): Locale? = locales.get(index)
}
