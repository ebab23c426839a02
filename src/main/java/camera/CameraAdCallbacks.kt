package camera

import android.util.Log

/**
 * The camera screen's ad outcome callbacks. The screen's flow does not wait on these ads, so each
 * only logs whether its ad was ready.
 */
object CameraAdCallbacks {
    private fun logged(name: String): (Boolean) -> Unit = { ready -> Log.d("CameraAds", "$name: $ready") }

    val onBannerEvent: (Boolean) -> Unit = logged("camerascr_bottom")
    val onGridClick: (Boolean) -> Unit = logged("camerascr_grid_click")
    val onMapClick: (Boolean) -> Unit = logged("camerascr_map_click")
    val onTimerTab: (Boolean) -> Unit = logged("camerasetting_timertab_bottom")
}
