/*
 * Suspend block that ties navigation to the dashboard view's lifecycle: each time that lifecycle
 * reaches RESUMED it runs NavigateToCameraCoroutine, and that inner block is cancelled when the
 * lifecycle drops below RESUMED.
 */
package app.callbacks2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import kotlinx.coroutines.CoroutineScope

internal class DashboardLifecycleCoroutine(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getViewLifecycleOwner throws when the fragment has no view, so this must run between
        // onCreateView and onDestroyView.
        val viewLifecycleOwner = fragment.getViewLifecycleOwner()
        val lifecycle = viewLifecycleOwner.lifecycle
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so the coroutine running
        // this block stays active for that whole time.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, NavigateToCameraCoroutine(fragment))
    }
}
