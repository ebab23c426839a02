/*
 * Captures a listener and an error so the show-failure callback can run later with that error.
 */
package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class RemoteShowFailContinuation(
    private val listener: DelegatingWidgetAdListener,
    private val error: IKAdError,
) {
    fun run() = listener.onAdShowFail(error)
}
