/*
 * Handles the dismissal of a consent form. It checks whether the current consent state allows ad
 * requests, then logs and tracks the outcome either way. It hands true or false to a one-shot
 * callback kept in a shared reference. The form error is never read, so the branch depends only on
 * canRequestAds.
 */
package ads2

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.ik_sdk.ads.CmpShowFormCanLoadLog
import com.google.ik_sdk.ads.CmpShowFormDisabledLog
import com.google.ik_sdk.ads.MobileAdsInitLog
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.ads4.CoroutineUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class ConsentDismissListener(
    val consentInformation: ConsentInformation,
    val callbackHolder: Ref.ObjectRef<Function1<Boolean, Unit>?>,
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        val callback = callbackHolder
        val canRequestAds = consentInformation.canRequestAds()
        val manager = AdsController.instance

        if (canRequestAds) {
            AdsController.runTagged("requestCMPForm", CmpShowFormCanLoadLog)
            AdEventTracker.trackEvent("cmp_track", "action" to "confirmed")
            // The callback is invoked and then cleared, so a later dismissal on the same holder
            // does not fire it a second time.
            callback.element?.invoke(true)
            callback.element = null
            AdsController.runTagged("initializeMobileAdsSdk", MobileAdsInitLog)
            // Only the success path starts the mobile ads initialization job on the controller's
            // scope, after the callback has already been told true.
            CoroutineUtils.launchJob(manager.scope, MyViewModelFactory(null))
        } else {
            AdsController.runTagged("requestCMPForm", CmpShowFormDisabledLog)
            AdEventTracker.trackEvent("cmp_track", "action" to "confirm_fail")
            callback.element?.invoke(false)
            callback.element = null
        }
    }
}
