package device.version

import java.util.Locale

/** An ordered list of locales: from a platform list (API 24+) or from single locales. */
class LocaleHelper private constructor(private val locales: List<Locale?>) {
    constructor(wrapper: LocaleListWrapper) : this(List(wrapper.size) { wrapper.get(it) })

    fun get(index: Int): Locale? = locales.getOrNull(index)

    companion object {
        @JvmStatic
        fun create(vararg locales: Locale): LocaleHelper = LocaleHelper(locales.toList())
    }
}
