package callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Told about a widget (banner / native) ad on screen: shown, clicked, or failed to show.
 */
interface WidgetAdTarget {
    fun onAdShowed()

    fun onAdClick()

    fun onAdShowFail(error: IKAdError)
}
