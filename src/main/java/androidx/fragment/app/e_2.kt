package androidx.fragment.app

import ads2.ConsentDismissListener
import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref

/**
 * The splash's consent-update success listener (LoadAdWorker, [kind] 13): marks the request as
 * answered, then shows the consent form if one is required; its dismissal
 * ([ConsentDismissListener]) releases the waiting load once, with whether ads may now be requested.
 */
class e_2(
    private val isExecuted: Ref.BooleanRef,
    private val activity: Activity,
    private val information: ConsentInformation,
    private val callbackRef: Ref.ObjectRef<((Any?) -> Unit)?>,
    private val kind: Int,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    @Suppress("UNCHECKED_CAST")
    override fun onConsentInfoUpdateSuccess() {
        isExecuted.element = true
        if (activity.isFinishing) {
            callbackRef.element?.invoke(false)
            callbackRef.element = null
        } else {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity, ConsentDismissListener(information, callbackRef as Ref.ObjectRef<kotlin.jvm.functions.Function1<Boolean, Unit>?>)
            )
        }
    }
}
