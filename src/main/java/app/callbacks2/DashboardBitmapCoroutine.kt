/*
 * Hands a bitmap to DashboardFragment: DashboardBitmapLoader finishes on Main, then
 * DashboardBitmapTask code 1 goes to runOnUiThread; a detached fragment skips both.
 */
package app.callbacks2

import android.graphics.Bitmap
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardFragment.dashboardBitmapCoroutine(bitmap: Bitmap) {
    if (!isAdded) {
        return
    }
    withContext(Dispatchers.Main) { DashboardBitmapLoader(this@dashboardBitmapCoroutine, bitmap)() }
    requireActivity().runOnUiThread(DashboardBitmapTask(this@dashboardBitmapCoroutine, bitmap, 1))
}
