package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/** Reports a show failure with `NO_DATA_TO_LOAD_AD` to [target]. */
internal class NoDataFailDispatch(
    private val target: DelegatingWidgetAdListener,
) {
    suspend operator fun invoke() {
        // A new error is built on each run, so runs share no instance.
        val error = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        target.onAdShowFail(error)
    }
}
