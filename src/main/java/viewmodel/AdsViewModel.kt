package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.compose.AdUtils

/**
 * Activity-wide interstitial state: [adsState] holds the loaded interstitial (null while none),
 * and [getInterstitialAds] loads the one of a placement.
 */
class AdsViewModel : ViewModel() {

    class AdsState(val interstitialAd: Any? = null)

    val adsState = MutableLiveData(AdsState())

    /** Loads [placement]'s interstitial; only a loaded ad changes [adsState]. */
    fun getInterstitialAds(context: Context, placement: String, listener: Any?) {
        AdUtils.loadInterstitial(placement, listener) { loaded ->
            if (loaded) adsState.postValue(AdsState(placement))
        }
    }
}
