/*
 * Inflates each generated binding under Robolectric and fails with the name and cause of every one
 * that throws or returns null. Candidates are the Binding class files listed in the directories of
 * two databinding packages, kept only if they offer a static inflate(LayoutInflater). Each is then
 * called reflectively with an inflater taken from a themed AppCompatActivity.
 */
package com.ralvetix.gpscameranewproject.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every binding class in the build inflates its own layout and finds every view it binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    private fun bindingClasses(pkg: String): List<Class<*>> {
        // Each package URL must be a plain directory, because File(toURI()) throws on a jar URL.
        val dirs = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList().distinct().map { File(it.toURI()) }
        return dirs.flatMap { it.list()!!.filter { name -> name.endsWith("Binding.class") } }.distinct()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate, so the inflater taken from the activity
        // carries the app theme.
        controller.get().setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(controller.setup().get())
        val classes = (bindingClasses("com.ralvetix.gpscameranewproject.databinding") +
            bindingClasses("veltelix.app.databinding"))
            .filter { cls -> cls.methods.any { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) } }
        // Guards against the scan quietly finding almost nothing and passing.
        assertTrue(classes.size > 50)
        // The !! counts a null binding as a failure, and reflection wraps a layout error, so its
        // cause is reported when there is one.
        val failures = classes.mapNotNull { cls ->
            runCatching { cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)!! }
                .exceptionOrNull()?.let { "${cls.simpleName}: ${(it.cause ?: it)}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
