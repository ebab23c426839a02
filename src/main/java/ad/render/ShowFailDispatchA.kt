/*
 * Keeps one error with its target so that invoking the instance in a coroutine reports that show
 * failure.
 */
package ad.render

import ad.render.InterstitialAdListener as WidgetAdTarget
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ShowFailDispatchA(
    private val target: WidgetAdTarget,
    private val error: IKAdError,
) {
    suspend operator fun invoke() {
        target.onAdShowFail(error)
    }
}
