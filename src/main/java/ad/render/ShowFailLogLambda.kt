/*
 * Lazy log-message producers that build their text from an IKAdError only when invoked.
 */
package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** log "showFail: ..." khi widget fail. */
internal class ShowFailLogLambda(
    private val error: IKAdError,
) : () -> String {
    /**
     * The text relies on the error's toString.
     */
    override fun invoke(): String = "showFail: $error"
}

/** log "onAdShowFail error: ...". */
internal class OnAdShowFailErrorLogLambda(
    private val error: IKAdError,
) : () -> String {
    override fun invoke(): String = "onAdShowFail error: $error"
}
