package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Hears how showing a widget's ad went: shown, clicked, or failed with an [IKAdError]. */
interface InterstitialAdListener {
    fun onAdShowed()

    fun onAdClick()

    fun onAdShowFail(error: IKAdError)
}
