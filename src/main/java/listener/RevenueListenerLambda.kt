package listener

import com.google.android.ump.ConsentInformation
import com.google.ik_sdk.ads.LoadAdWorker
import kotlinx.coroutines.CoroutineScope

/**
 * The splash's consent-refresh success listener (LoadAdWorker, [kind] 23): stores whether ads may
 * be requested now ([LoadAdWorker.checkConsentStatus]).
 */
class RevenueListenerLambda(
    @Suppress("unused") private val kind: Int,
    private val scope: CoroutineScope,
    private val information: ConsentInformation,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() = LoadAdWorker.checkConsentStatus(scope, information)
}
