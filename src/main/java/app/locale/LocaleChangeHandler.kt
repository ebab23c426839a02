/*
 * Compares the locale built from the app's language setting with currentLanguage and, when their
 * string forms differ, sets localeChanged and recreates the activity with an
 * "activity_locale_changed" extra. currentLanguage is lateinit, so it must be assigned before
 * checkLocaleChange runs.
 */
package app.locale

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.compose.AdUtils
import app.locale2.BaseLocaleActivity
import java.util.ArrayList
import java.util.Locale

class LocaleChangeHandler(activity: BaseLocaleActivity) {

    val activity: Activity = activity

    lateinit var currentLanguage: Locale
    var localeChanged: Boolean = false

    val listeners: ArrayList<DialogButtonListener> = ArrayList()

    fun checkLocaleChange(context: Context) {
        val locale = AdUtils.getLocale(context, AdUtils.getLanguage(context))
        if (currentLanguage.toString() != locale.toString()) {
            localeChanged = true
            notifyAndRecreate()
        }
    }

    fun notifyAndRecreate() {
        for (listener in listeners) {
            listener::class.java
        }
        // An intent is created first so putExtra has one to write to when the activity has none.
        if (activity.intent == null) {
            activity.intent = Intent()
        }
        activity.intent.putExtra("activity_locale_changed", true)
        activity.recreate()
    }
}
