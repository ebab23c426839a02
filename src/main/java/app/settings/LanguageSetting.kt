package app.settings

import android.content.Context
import java.util.Locale

/**
 * The language the app's screens follow, kept in the "pref_language" preferences: the chosen one
 * under "key_language", the default (which the Application writes on start) under
 * "key_default_language". Stored as Locale.toString(), e.g. "en" or "pt_BR".
 */
object LanguageSetting {
    private const val PREFS = "pref_language"
    private const val KEY_LANGUAGE = "key_language"
    private const val KEY_DEFAULT_LANGUAGE = "key_default_language"

    @JvmStatic
    fun getDefaultLanguage(context: Context): Locale =
        prefs(context).getString(KEY_DEFAULT_LANGUAGE, null)?.let(::toLocale) ?: Locale.getDefault()

    /** The chosen language, else the stored default, else null when neither was ever written. */
    @JvmStatic
    fun getLanguage(context: Context): Locale? {
        val prefs = prefs(context)
        return (prefs.getString(KEY_LANGUAGE, null) ?: prefs.getString(KEY_DEFAULT_LANGUAGE, null))?.let(::toLocale)
    }

    @JvmStatic
    fun getLanguageWithDefault(context: Context, default: Locale): Locale = getLanguage(context) ?: default

    @JvmStatic
    fun setLanguage(context: Context, locale: Locale) {
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toString()).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun toLocale(value: String): Locale {
        val parts = value.split("_")
        return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(value)
    }
}
