/*
 * Checks under Robolectric that choosing the already stored language leaves the screen alone,
 * while choosing a new language saves it and recreates the activity in that locale.
 */
package app.locale2

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import app.settings.LanguageSetting
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The screens follow the language chosen through BaseLocaleActivity.changeLanguage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseLocaleActivityTest {
    /**
     * A minimal BaseLocaleActivity with the app theme set before super.onCreate and an empty
     * layout, so only the locale behaviour is exercised.
     */
    class Screen : BaseLocaleActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    @Test
    fun choosingALanguageStoresItAndRecreatesTheScreenInIt() {
        // What GPSCamApplicationClass writes on every start, before any screen exists.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("pref_language", Context.MODE_PRIVATE)
            .edit().putString("key_default_language", "en").commit()
        val controller = Robolectric.buildActivity(Screen::class.java).setup()
        val before = controller.get()

        before.changeLanguage("en")
        // The controller still holds the same instance, so choosing the stored language caused no
        // recreation.
        assertSame(before, controller.get())

        before.changeLanguage("pt")
        // Idling the main looper lets any posted recreation run before the controller's current
        // instance is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Locale("pt"), LanguageSetting.getLanguage(before))
        val after = controller.get()
        assertNotSame(before, after)
        // The new instance's configuration carries the chosen language as its first locale.
        assertEquals("pt", after.resources.configuration.locales[0].language)
    }
}
