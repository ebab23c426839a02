/*
 * Handles clicks on the compass template screen using the index fixed when the listener is built.
 * Index 0 goes back, and 1 to 6 record that style in selectedStyle and preview it. Any other index
 * saves the current selection and then shows an interstitial. Each view gets its own listener with
 * its own index.
 */
package app.compass

import android.view.View
import app.design.SwitchLambda
import com.ralvetix.gpscameranewproject.CompassView.CompassTemplatesFragment
import com.bumptech.glide.AppPreferences
import app.compose.AdUtils

class CompassClickListener(val fragment: CompassTemplatesFragment, val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                fragment.selectedStyle = 1
                fragment.showStyle(1)
            }
            2 -> {
                fragment.selectedStyle = 2
                fragment.showStyle(2)
            }
            3 -> {
                fragment.selectedStyle = 3
                fragment.showStyle(3)
            }
            4 -> {
                fragment.selectedStyle = 4
                fragment.showStyle(4)
            }
            5 -> {
                fragment.selectedStyle = 5
                fragment.showStyle(5)
            }
            6 -> {
                fragment.selectedStyle = 6
                fragment.showStyle(6)
            }
            else -> {
                // selectedStyle is saved before the interstitial call, so the choice is stored
                // whether or not the ad appears. SwitchLambda with 7 is handed to that call as its
                // continuation.
                AppPreferences.getInstance().putInt(fragment.selectedStyle, "Compass_Drawable")
                AdUtils.showInterstitial(fragment.requireActivity(), fragment.interAd, "compassselectionscr_backsave_click", SwitchLambda(fragment, 7))
            }
        }
    }
}
