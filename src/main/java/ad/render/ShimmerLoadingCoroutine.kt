/*
 * Replaces the children of core.p with a loading placeholder. It uses a custom layout when
 * core.mLoadingAdLayout is set, and otherwise a built-in shimmer layout chosen by ad format. Each
 * path also passes a ShowMessageLambda to IKWidgetAdViewCore.d under the tag showShimmer.
 */
package ad.render

import android.view.LayoutInflater
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

class ShimmerLoadingCoroutine(
    private val core: IKWidgetAdViewCore,
    private val format: IKAdFormat,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        core.p?.removeAllViews()
        // -1 selects the built-in layouts; any other value is inflated as a layout resource id.
        val customLayout = if (core.mLoadingAdLayout != -1) {
            IKWidgetAdViewCore.d("showShimmer", ShowMessageLambda(format, 1))
            // With attachToRoot set to false, core.p only serves as the parent for layout params,
            // so the view must be added explicitly below.
            LayoutInflater.from(core.context).inflate(core.mLoadingAdLayout, core.p, false)
        } else {
            val res = when (format) {
                // For example, BANNER, or any format not listed here, falls through to the banner
                // shimmer.
                IKAdFormat.NATIVE, IKAdFormat.MREC, IKAdFormat.BANNER_INLINE -> R.layout.shimmer_loading_native
                IKAdFormat.NATIVE_BANNER -> R.layout.shimmer_loading_native_banner
                else -> R.layout.shimmer_loading_banner
            }
            IKWidgetAdViewCore.d("showShimmer", ShowMessageLambda(format, 2))
            LayoutInflater.from(core.context).inflate(res, core.p, false)
        }
        // runCatching drops any exception from addView. If core.p is null, the inflated view is
        // simply discarded.
        runCatching { core.p?.addView(customLayout) }
    }
}
