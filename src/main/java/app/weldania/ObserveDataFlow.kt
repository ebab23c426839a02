/*
 * Suspends the caller while each value of the editing view model's stampState is handed to
 * ValueCollector.
 */
package app.weldania

import app.gallery.ValueCollector
import com.ralvetix.gpscameranewproject.fragments.stamps.WeldaNiaFragment

suspend fun observeDataFlow(fragment: WeldaNiaFragment) {
    fragment.editingViewModel.stampState.collect(ValueCollector)
}
