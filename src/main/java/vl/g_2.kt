package vl

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Undoes a lifecycle registration of a disposable effect: on dispose [observer] leaves [owner]'s lifecycle. */
class g_2(val owner: LifecycleOwner, val observer: LifecycleObserver, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
