/*
 * Handles the video player's buttons, chosen by clickAction. Action 0 toggles the controls
 * overlay, 1 goes back, 2 moves to the previous media item, and any other value moves to the next
 * one. isFirstLaunch doubles as the flag that decides which way the overlay toggles.
 */
package app.callbacks2

import android.view.View
import com.ralvetix.gpscameranewproject.fragments.VideoPlayerFragment

 class VideoControlClickListener(
        val videoFragment: VideoPlayerFragment,
        val clickAction: Int
) : View.OnClickListener {
        override fun onClick(view: View) {
                when (clickAction) {
                        0 -> { // toggle the player controls
                                // When the flag is true the overlay is hidden and the flag is
                                // cleared. When it is false the overlay is shown and the flag is
                                // set, so the next tap reverses the change.
                                if (videoFragment.isFirstLaunch) {
                                        videoFragment.isFirstLaunch = false
                                        videoFragment.binding.controlsLayout.visibility = View.INVISIBLE
                                } else {
                                        videoFragment.isFirstLaunch = true
                                        videoFragment.binding.controlsLayout.visibility = View.VISIBLE
                                }
                                // scheduleControlsHide is called after both kinds of toggle,
                                // whether the overlay was just hidden or just shown.
                                videoFragment.scheduleControlsHide()
                        }
                        1 -> { // close
                                videoFragment.requireActivity().onBackPressed()
                        }
                        2 -> { // previous media item
                                // "!!" throws a NullPointerException if the player has not been
                                // created yet or has already been released.
                                videoFragment.player!!.seekToPreviousMediaItem()
                        }
                        else -> { // next media item
                                videoFragment.player!!.seekToNextMediaItem()
                        }
                }
        }
}
