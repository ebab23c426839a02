package ad.render

import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import widget.WidgetAdTarget

// ROUTINE: Reloads the widget's ad: checks the premium state, tracks a recalled pre_show
//   and restarts loading on the main dispatcher.
internal suspend fun IKWidgetAdViewCore.adRecallShowRoutine() {
    val isPremium = PremiumChecker.isPremium()
    // A false result means the user is premium.
    if (!isPremium) {
        IKWidgetAdViewCore.logDebug("reCallLoadAd", WidgetLazyFactory.loadFail)
        // The premium failure goes to the widget's show listener, with no pre_show tracked.
        showFailNotifier(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    // recall_ad marks this pre_show apart from a first show.
    AdEventTracker.trackAdAction("widget", "pre_show", currentScreenName, "recall_ad" to "yes")

    val creator = WidgetAdTarget(this, 1)

    // Loading is launched on Main in uiScope, so this returns before the ad loads.
    CoroutineUtils.launchOnDispatcher(uiScope, Dispatchers.Main) {
        creator.adLoading()
    }
}
