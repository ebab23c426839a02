/*
 * Handles a tap on a MediaFileAdapter row: it reads the entry at its position as a path string and
 * passes it to the adapter's playerView, cast to FileCallback.
 */
package app.gallery3

import android.view.View
import app.fileselect.FileCallback
import app.listeners.MediaFileAdapter
import java.io.File

class PathClickListener(
    private val owner: MediaFileAdapter,
    private val position: Int,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Both branches make the same call, so mode does not change the result. Passing the string
        // through File normalizes it, so "/a//b/" becomes "/a/b".
        when (mode) {
            0 -> {
                (owner.playerView as FileCallback).onPathSelected(
                    File((owner.items as ArrayList<Any>)[position] as String).path
                )
            }
            else -> {
                (owner.playerView as FileCallback).onPathSelected(
                    File((owner.items as ArrayList<Any>)[position] as String).path
                )
            }

        }
    }
}
