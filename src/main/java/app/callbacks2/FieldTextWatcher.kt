/*
 * Text watcher shared by two fragments, where type picks the reaction in onTextChanged. Type 0
 * turns FeedbackFragment's OK button grey while the text is blank; any other type turns off
 * PinViewFragment's enter colour below four characters.
 */
package app.callbacks2

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.ralvetix.gpscameranewproject.fragments.FeedbackFragment
import com.ralvetix.gpscameranewproject.lock_screens.PinViewFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import text.StringUtils

/**
 * The fragment must be a FeedbackFragment when type is 0 and a PinViewFragment otherwise, because
 * each branch casts it without a check.
 */
class FieldTextWatcher(private val fragment: Fragment, private val type: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            0 -> {
                if (s != null) {
                    val drawable = if(StringUtils.isBlank(s)) {
                        R.drawable.button_bg_grey
                    } else {
                        R.drawable.native_capsule_btn
                    }

                    (fragment as FeedbackFragment).binding.btOk.setBackgroundResource(drawable)
                }
            }
            else -> { // For PinViewFragment
                // This only turns the colour off; at four characters or more the enter colour is
                // left as it is here.
                if (s?.length!! < 4) {
                    (fragment as PinViewFragment).binding.keyboard.setEnterColor(false)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
