/*
 * Ties an ad view's cleanup to a lifecycle, and only destroy does anything. On destroy it marks
 * the parent destroyed, unregisters itself from the lifecycle and releases the ad. The other
 * callbacks are empty.
 */
package ad.render

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

class AdViewLifecycleObserver(
    val adView: IkmWidgetAdView,
    val lifecycle: Lifecycle
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        adView.setParentDestroy(true)
        // runCatching swallows any exception from removing the observer, so releaseAd below still
        // runs.
        runCatching { lifecycle.removeObserver(this) }
        adView.releaseAd()
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}
}
