package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/**
 * What a disposable effect registered ([kind] 0: a back-press callback; 4: a saved-state entry),
 * undone on dispose: the callback is removed, a closeable entry closed, a saved-state entry
 * unregistered.
 */
class DisposableResult(val registered: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (registered) {
            is OnBackPressedCallback -> registered.remove()
            is AutoCloseable -> registered.close()
            is androidx.compose.runtime.saveable.SaveableStateRegistry.Entry -> registered.unregister()
        }
    }
}
