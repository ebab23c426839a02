/*
 * Ad callback that, on error, hands the error to the listener kept in a shared reference, then
 * resets the shared state and the native-config loaded flag.
 */
package com.google.ik_sdk.ads

import com.google.ik_sdk.ads4.NativeConfigGate
import com.google.ik_sdk.ads4.loaded
import com.google.ik_sdk.callback.AdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.Job
import listener.AdsListener
import kotlin.jvm.internal.Ref

internal class BackupAdLogger(
    private val errorListenerRef: Ref.ObjectRef<Function1<IKAdError, Unit>?>,
    private val stateRef: Ref.ObjectRef<Any?>,
    private val timeoutJobRef: Ref.ObjectRef<Job?>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val adsListener: AdsListener?,
) : AdCallback {
    /**
     * The listener is called before the references are nulled, so a later error on this object
     * finds no listener and forwards nothing.
     */
    override fun onError(error: IKAdError) {
        errorListenerRef.element?.invoke(error)
        stateRef.element = null
        errorListenerRef.element = null
        NativeConfigGate.loaded = false
    }
}
