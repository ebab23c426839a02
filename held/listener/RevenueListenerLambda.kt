package listener

import com.google.android.ump.ConsentInformation
import com.google.ik_sdk.ads.LoadAdWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Consent-update success listener of the splash load ([kind] 23): once the consent information is
 * updated, its status is stored through LoadAdWorker.checkConsentStatus.
 */
class RevenueListenerLambda(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val information: ConsentInformation,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        LoadAdWorker.checkConsentStatus(scope, information)
    }
}
