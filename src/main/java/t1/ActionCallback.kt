package t1

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import navutil.NavHelper

/**
 * What runs once an interstitial has closed (or was not shown), by kind. Kind 10: the photo
 * editor's done button opens the share screen with [args]. Other kinds do nothing.
 */
class ActionCallback(
    private val kind: Int,
    private val fragment: Fragment,
    private val args: Bundle?,
) : (Boolean) -> Unit {

    override fun invoke(shown: Boolean) {
        // A fragment that left the screen while the ad was up has no controller to navigate with.
        if (kind == 10 && fragment.isAdded) {
            NavHelper.of(fragment).navigate(R.id.shareImageFragment, args)
        }
    }
}
