/*
 * Binds the target and error at construction, so a coroutine can deliver that failure later just
 * by invoking the instance.
 */
package ad.render

import ad.render.InterstitialAdListener as WidgetAdTarget
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Forwards a show failure to [target]. */
internal class ShowFailDispatchC(
    private val target: WidgetAdTarget,
    private val error: IKAdError,
) {
    suspend operator fun invoke() {
        target.onAdShowFail(error)
    }
}
