/*
 * Navigates once after a lifecycle resume. The observer unregisters itself and records the
 * NavController's current destination. On the main dispatcher it then asks RestoreStateLambda to
 * navigate to requestCode with args, if that destination has id targetId.
 */
package app.fragment.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController as r_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OneShotRestoreObserver(
    val store: r_2,
    val fragment: Fragment,
    val targetId: Int,
    val requestCode: Int,
    val args: Bundle?
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    // Launches the restore on the main dispatcher when the owner resumes
    override fun onResume(owner: LifecycleOwner) {
        // Removing the observer first makes it act on one resume only.
        owner.lifecycle.removeObserver(this)
        // The destination is captured before launching, so the check uses the destination at
        // resume time.
        val target = store.currentDestination
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            RestoreStateLambda(target, targetId, store, requestCode, args).restore()
        }
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}
}
