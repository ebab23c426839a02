package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Forwards a show failure to [target]. */
internal class ShowFailDispatchB(
    private val target: DelegatingWidgetAdListener,
    private val error: IKAdError,
) {
    /**
     * Runs inside a coroutine and passes the error through unchanged.
     */
    suspend operator fun invoke() {
        target.onAdShowFail(error)
    }
}
