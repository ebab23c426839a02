/*
 * Handles the template selection screen's buttons. Type 0 saves the chosen stamp position to
 * preferences and closes the screen; any other type closes it without saving.
 */
package app.callbacks2

import android.view.View
import app.weldania.StampViewModel
import com.ralvetix.gpscameranewproject.fragments.TemplateSelectionFragment
import com.bumptech.glide.AppPreferences
import navutil.NavHelper

class TemplateClickListener(private val fragment: TemplateSelectionFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val instance = AppPreferences.getInstance()
                val `object` = (fragment.viewModel as StampViewModel).selectedPosition.value
                // The cast throws if selectedPosition has no value yet. Note that putInt2 takes
                // the value before the key.
                instance.putInt2((`object` as Number).toInt(), "SelectedStampPosition")
                NavHelper.findNavController(fragment).popBackStack()
            }

            else -> {
                NavHelper.findNavController(fragment).popBackStack()
            }
        }
    }
}
