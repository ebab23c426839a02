package ad.render

import callback.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Forwards a show failure to [target], if one is set. */
internal class ShowFailDispatchD(
    private val target: AdShowCallback?,
    private val error: IKAdError,
) {
    suspend operator fun invoke() {
        // A null target makes this a no-op and the error is dropped.
        target?.onAdShowFail(error)
    }
}
