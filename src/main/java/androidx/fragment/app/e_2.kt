package androidx.fragment.app

import android.app.Activity
import com.google.android.ump.ConsentInformation
import kotlin.jvm.internal.Ref

/**
 * The splash's consent-update success listener (LoadAdWorker, [kind] 13): marks the request as
 * answered and releases the waiting load once, with whether ads may now be requested.
 */
class e_2(
    private val isExecuted: Ref.BooleanRef,
    private val activity: Activity,
    private val information: ConsentInformation,
    private val callbackRef: Ref.ObjectRef<((Any?) -> Unit)?>,
    private val kind: Int,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        isExecuted.element = true
        if (activity.isFinishing) {
            callbackRef.element?.invoke(false)
        } else {
            callbackRef.element?.invoke(information.canRequestAds())
        }
        callbackRef.element = null
    }
}
