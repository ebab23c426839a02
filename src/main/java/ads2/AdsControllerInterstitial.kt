package ads2

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.ads3.showInterstitialAd
import kotlinx.coroutines.launch
import listener.AdsListener

/**
 * Shows the interstitial of [screen] (the app's InterstitialAdManager calls this) on the
 * controller's scope, through the SDK's show flow ([showInterstitialAd]: premium, another ad
 * showing, the screen's config and frequency, then the interstitial controller).
 */
fun AdsController.Companion.showInterstitialAdCore(
    activity: Activity?,
    screen: String,
    listener: AdsListener?,
    forceShow: Boolean,
) {
    if (activity == null) {
        listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        return
    }
    instance.scope.launch { showInterstitialAd(listener, instance, screen, activity, forceShow) }
}
