package measurer

import android.view.View
import android.view.ViewGroup
import errors.VastError

/** Events of a VAST ad that its view-ability measurer follows: shown, clicked, ready, failed, and the views it measures. */
interface VastAdListener {
    fun onAdClicked()

    fun onAdShown()

    fun onAdViewReady(view: View)

    fun onError(vastError: VastError)

    /** Returns the creative ready for measuring (the creative itself when nothing is added). */
    fun prepareCreativeForMeasure(creative: String): String

    fun registerAdContainer(container: ViewGroup)

    fun registerAdView(view: View)
}
