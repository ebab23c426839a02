/*
 * Performs the play, delete and share actions for one video file in the preview screen, with the
 * file and the action fixed when the listener is built. Play stores the file path in the shared
 * view model and then navigates; delete pops back only when the file was actually removed.
 */
package app.callbacks2

import android.view.View
import android.widget.Toast
import app.core.AnalyticsHelper
import app.gallery2.FileShareHelper
import com.ralvetix.gpscameranewproject.fragments.VideoPreviewFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2
import java.io.File
import java.io.FileNotFoundException
import navutil.NavHelper

/**
 * Click listener for VideoPreviewFragment
 *
 * Click types:
 * 0 = open the video player
 * 1 = delete the video file
 * other = share the video file
 */
class VideoPreviewClickListener(
    private val videoFile: File,
    private val fragment: VideoPreviewFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> { // Navigate to video player
                // Cleared on every play click, even when the file is missing and nothing else
                // happens.
                t_2.h_3 = false
                if (videoFile.exists()) {
                    try {
                        fragment.viewModel.weatherReport.setValue(videoFile.path)
                        val currentDest = NavHelper.findNavController(fragment)
                            .currentDestination
                        // Navigation happens only while the preview is the current destination, so
                        // a second tap after navigating does nothing.
                        if (currentDest != null && currentDest.id == R.id.videoPreviewFragment) {
                            NavHelper.findNavController(fragment).navigate(
                                R.id.action_videoPreviewFragment_to_videoPlayerFragment,
                                null
                            )
                        }
                    } catch (e: FileNotFoundException) {
                        // Exceptions are only printed; the view model value may already be set
                        // when navigation fails.
                        e.printStackTrace()
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                }
            }

            1 -> { // Delete button click
                AnalyticsHelper.logEvent2("delete_Clicked")
                // delete() runs only if the file exists; a failed delete shows no message and
                // stays on this screen.
                if (videoFile.exists() && videoFile.delete()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "File Deleted",
                        Toast.LENGTH_SHORT
                    ).show()
                    NavHelper.findNavController(fragment).popBackStack()
                }
            }

            else -> { // Share button click
                AnalyticsHelper.logEvent2("Share_Clicked")
                FileShareHelper.shareFile(
                    fragment.requireActivity(),
                    videoFile
                )
            }
        }
    }
}
