package callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Hears how showing an ad went: shown, clicked, or failed with an [IKAdError]. */
interface AdShowCallback {
    fun onAdShowed()

    fun onAdClick()

    fun onAdShowFail(error: IKAdError)
}
