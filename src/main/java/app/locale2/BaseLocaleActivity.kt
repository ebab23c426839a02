/*
 * Base activity that routes every context and resource lookup through q_2 and a lazily built
 * LocaleChangeHandler, which tracks the current language. attachBaseContext, getApplicationContext
 * and getBaseContext pass their context through q_2.b0, and getResources passes through q_2.c0
 * together with the handler's activity. onCreate registers the activity with the handler and sets
 * its current language before super.onCreate runs, and onResume later asks the handler to check
 * for a change.
 */
package app.locale2

import android.content.Context
import android.content.res.Resources
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import app.compose.AdUtils

import app.locale.LocaleAware
import app.locale.LocaleChangeHandler
import app.settings.LanguageSetting
import com.moloco.sdk.internal.publisher.nativead.q_2

import java.util.Locale

abstract class BaseLocaleActivity : AppCompatActivity(), LocaleAware {

    val localeDelegate: LocaleChangeHandler by lazy { LocaleChangeHandler(this) }

    final override fun attachBaseContext(newBase: Context) {
        // Reading the delegate creates it before the context is wrapped
        localeDelegate
        super.attachBaseContext(q_2.b0(newBase))
    }

    final override fun getApplicationContext(): Context {
        localeDelegate
        return q_2.b0(super.getApplicationContext())
    }

    final override fun getBaseContext(): Context {
        localeDelegate
        return q_2.b0(super.getBaseContext())
    }

    final override fun getResources(): Resources {
        val delegate = localeDelegate
        return q_2.c0(delegate.activity, super.getResources())
    }

    /**
     * Stores the language and recreates only when Locale(language) prints differently from the
     * saved or default language, so calling it with "fr" while "fr" is current does nothing.
     */
    fun changeLanguage(language: String) {
        val delegate = localeDelegate
        val locale = Locale(language)
        val currentLocale = LanguageSetting.getLanguageWithDefault(this, LanguageSetting.getDefaultLanguage(this))
        if (locale.toString() != currentLocale.toString()) {
            LanguageSetting.setLanguage(delegate.activity, locale)
            delegate.notifyAndRecreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        localeDelegate.listeners.add(this)
        val delegate = localeDelegate
        val activity = delegate.activity
        val locale = LanguageSetting.getLanguage(activity)
        if (locale != null) {
            delegate.currentLanguage = locale
        } else {
            delegate.currentLanguage = AdUtils.getLocale(activity, AdUtils.getLanguage(activity))
            delegate.checkLocaleChange(activity)
        }
        // Reading or removing extras can throw BadParcelableException; it is printed and
        // localeChanged is left unset.
        try {
            // A restart after a language change is flagged in the intent
            if (activity.intent?.getBooleanExtra("activity_locale_changed", false) == true) {
                delegate.localeChanged = true
                // Removing the extra stops a later restart with the same intent from reporting the
                // change again.
                activity.intent?.removeExtra("activity_locale_changed")
            }
        } catch (e: BadParcelableException) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val delegate = localeDelegate
        // Posting defers the check until after onResume has returned.
        Handler(Looper.getMainLooper()).post {
            delegate.checkLocaleChange(this)
        }

    }
}
