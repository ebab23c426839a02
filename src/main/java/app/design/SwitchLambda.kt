package app.design

import com.ralvetix.gpscameranewproject.CompassView.CompassTemplatesFragment

/**
 * What the compass style screen does once its save interstitial is over (shown or not): kind 7
 * goes back to the compass it came from, as RemoteConfigValues' case 7 does; other kinds stay.
 */
class SwitchLambda(private val fragment: CompassTemplatesFragment, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(adShown: Boolean) {
        if (kind == 7 && fragment.isAdded) {
            fragment.requireActivity().onBackPressed()
        }
    }
}
