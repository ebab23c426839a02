/*
 * Lets a suspended coroutine wait for a lifecycle to start. When the owner reaches the started
 * state, the observer resumes the continuation it was given with Unit. It does nothing on any
 * other lifecycle event.
 */
package app.coroutine

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation

class ResumeOnStartObserver(impl: CancellableContinuation<Unit>) : DefaultLifecycleObserver {

    val continuation: CancellableContinuation<Unit> = impl
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
        // A second resume of the same continuation throws, so this depends on onStart reaching it
        // only once.
        this.continuation.resumeWith(Result.Companion.success(Unit))
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }
}
