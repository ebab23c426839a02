/*
 * Handles FolderDetailsActivity's toolbar clicks. Mode 0 logs the event and finishes the activity.
 * Any other mode logs a delete click, clears VideoAdapter's class-level selectionMode flag and
 * hides the delete icon.
 */
package app.background

import android.view.View
import app.core.AnalyticsHelper
import app.gallery3.VideoAdapter
import com.ralvetix.gpscameranewproject.activities.FolderDetailsActivity

class FolderDetailsClickListener(
    private val activity: FolderDetailsActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                AnalyticsHelper.logEvent2("BackIcon_Clicked")
                activity.finish()
            }
            else -> {
                AnalyticsHelper.logEvent2("Delete_Clicked")
                // selectionMode is read through the class rather than an instance, so clearing it
                // affects every VideoAdapter.
                VideoAdapter.selectionMode = false
                activity.binding.deleteIcon.setVisibility(View.GONE)
            }
        }
    }
}
