/*
 * Coroutine callback for the dashboard that shows a short "No internet connection" toast.
 */
package app.callbacks2

import android.widget.Toast
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import kotlinx.coroutines.CoroutineScope

class DashboardLocationRecovery(val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws once the fragment is detached, so a late run returns before it.
        if (!fragment.isAdded) return
        Toast.makeText(fragment.requireContext(), "No internet connection", Toast.LENGTH_SHORT).show()
    }
}
