package ads2

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.ads3.ShowInterstitialCoroutine
import kotlinx.coroutines.launch
import listener.AdsListener

/**
 * Shows the interstitial of [screen] through the SDK's show flow on the controller's scope; without
 * an activity the listener is told at once that the context is not valid.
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
    instance.scope.launch { ShowInterstitialCoroutine(listener, instance, screen, activity, forceShow)() }
}
