package ads2

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.cache.AdConfigRepository
import kotlinx.coroutines.launch
import listener.AdsListener

/**
 * Shows the interstitial of [screen] (the app's InterstitialAdManager calls this), on the
 * controller's scope. The checks run in the SDK's order: activity, premium, another ad showing,
 * the screen's interstitial config. This build has no interstitial controller yet
 * (load.AdConfigHolder, which ads3.ShowInterstitialCoroutine hands the show to), so no
 * interstitial is ever loaded and a screen that passes the checks fails with NOT_VALID_ADS_TO_SHOW.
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
    instance.scope.launch {
        val code = when {
            !PremiumChecker.canShowAds() -> IKSdkErrorCode.USER_PREMIUM
            instance.isAnOtherAdsShowing() -> IKSdkErrorCode.OTHER_ADS_SHOWING
            else -> {
                val detail = AdConfigRepository.getInstance()?.findProdInterDetail(screen)
                when {
                    detail == null -> IKSdkErrorCode.NO_SCREEN_ID_AD
                    detail.enable != true -> IKSdkErrorCode.DISABLE_SHOW
                    else -> IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
                }
            }
        }
        instance.runTagged("showInterstitialAdCore") { "screen = $screen, forceShow = $forceShow: ${code.name}" }
        listener?.onAdsShowFail(IKAdError(code))
    }
}
