package device.version

import android.content.res.Configuration
import android.os.LocaleList

object LocaleConfig {
    /** The configuration's locales, first the one in use (API 24+). */
    @JvmStatic
    fun getLocales(configuration: Configuration): LocaleList = configuration.locales
}
