/*
 * Starts a load-delay block when the watched view first attaches to a window. The resulting Job is
 * stored in a Ref that is shared with whoever created the listener.
 */
package ad.render

import android.view.View
import com.google.ik_sdk.ads4.h_2
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/** Restarts the delayed load once the view is attached to a window. */
class ViewAttachListener(
    private val view: View,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val core: IKWidgetAdViewCore,
    private val delay: Long,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // The listener removes itself first, so it acts only on the first attach.
        view.removeOnAttachStateChangeListener(this)
        // Any Job already held in jobRef is cancelled before it is replaced, so the older job does
        // not keep running alongside the new one.
        jobRef.element?.cancel()
        jobRef.element = h_2.a(core.n, LoadDelayRelayCoroutine(core, delay))
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
