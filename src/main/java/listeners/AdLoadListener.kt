package listeners

import ad.render.AdLoadedWrapper
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Told how one ad load ended: the loaded ad in its wrapper, or the error. */
interface AdLoadListener {
    fun onAdLoaded(ad: AdLoadedWrapper)

    fun onAdLoadFail(error: IKAdError)
}
