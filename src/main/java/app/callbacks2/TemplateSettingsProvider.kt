/*
 * Supplies TemplateSettings with a newly inflated view binding for mode 0, and with its
 * NavController through NavHelper for any other mode.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.databinding.FragmentTemplateSettingsBinding
import com.ralvetix.gpscameranewproject.fragments.TemplateSettings

class TemplateSettingsProvider(
    private val settings: TemplateSettings,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0    -> FragmentTemplateSettingsBinding.inflate(settings.layoutInflater)
        else -> navutil.NavHelper.findNavController(settings)
    }
}
