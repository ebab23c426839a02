/*
 * Restarts a delayed load. It cancels the job held in the shared reference, if any, then launches
 * a new LoadDelayRelayCoroutine with intervalMs on the view's loadScope. The new job is stored, so
 * repeated calls replace the pending load rather than add to it.
 */
package ad.render

import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class RestartLoadAction(
    val jobRef: Ref.ObjectRef<Job?>,
    val adView: IKWidgetAdViewCore,
    val intervalMs: Long
) : () -> Unit {
    override fun invoke() {
        jobRef.element?.cancel()
        jobRef.element = CoroutineUtils.launchJob(adView.loadScope, LoadDelayRelayCoroutine(adView, intervalMs))
    }
}
