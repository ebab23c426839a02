/*
 * Click listener for the buttons on the share screen, with the action chosen by the kind fixed at
 * construction. Kinds 0 to 2 go back one screen, and kinds 0 and 1 first set the t_2 flags e and f
 * to opposite values. Kind 3 returns to one of two dashboard destinations, kind 4 opens the media,
 * and kinds 5 to 8 pass a target name to shareToApp. Every other kind shares the file through a
 * system chooser. The media kinds read the fragment's filePath and isVideo.
 */
package app.callbacks2

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import app.media.MediaUtils
import app.gallery2.AppPaths
import com.ralvetix.gpscameranewproject.fragments.ShareImageFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2
import java.io.File
import navutil.NavHelper

internal class ShareClickListener(
    private val fragment: ShareImageFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val c = fragment
        when (this.kind) {
            0 -> {
                // Kinds 0 to 3 increment c_2.h_3 before navigating; the open and share kinds do
                // not.
                com.bumptech.glide.c_2.h_3++
                t_2.e = true
                t_2.f = false
                NavHelper.findNavController(c).navigateUp()
            }

            1 -> {
                com.bumptech.glide.c_2.h_3++
                t_2.e = false
                t_2.f = true
                NavHelper.findNavController(c).navigateUp()
            }

            2 -> {
                com.bumptech.glide.c_2.h_3++
                NavHelper.findNavController(c).navigateUp()
            }

            3 -> {
                com.bumptech.glide.c_2.h_3++
                if (AppPaths.statsTracker.loginCount == "0") {
                    NavHelper.findNavController(c).navigate(R.id.dashboardFragment, null)
                } else {
                    NavHelper.findNavController(c).navigate(R.id.dashboardFragment2, null)
                }
            }

            4 -> {
                // Videos go to the in-app player, and other files are opened through MediaUtils.
                if (c.isVideo) {
                    // Navigate only while the share screen is still the current destination
                    val currentDestination = NavHelper.findNavController(c).currentDestination
                    if (currentDestination != null) {
                        val id7 = currentDestination.id
                        val id8 = R.id.shareImageFragment
                        if (id7 == id8) {
                            NavHelper.findNavController(c).navigate(R.id.action_shareImageFragment_to_videoPlayerFragment, null)
                        }
                    }
                } else if (c.filePath != "") {
                    MediaUtils.openFile(c.requireContext(), c.filePath)
                }
            }

            // Kinds 5 to 8 differ only in the target name passed to shareToApp.
            5 -> c.shareToApp("Whatsapp")

            6 -> c.shareToApp("Telegram")

            7 -> c.shareToApp("Gmail")

            8 -> c.shareToApp("Email")

            else -> {
                // Kinds from 9 upward, and negative kinds, reach this branch.
                val file = File(c.filePath)
                // The file is checked before any URI is built, so a deleted or never-written file
                // only shows a toast.
                if (file.exists()) {
                    // getUriForFile needs this authority to match a FileProvider declared in the
                    // manifest and the file to lie under one of its configured paths; otherwise it
                    // throws IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(
                        c.requireContext(),
                        "com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.fileprovider",
                        file
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.setType(
                        if (c.filePath.endsWith(".mp4")) {
                            "video/*"
                        } else {
                            "image/*"
                        }
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.addFlags(1)
                    try {
                        // Starting the chooser can throw, for example ActivityNotFoundException;
                        // any exception here shows a toast instead of propagating.
                        c.startActivity(Intent.createChooser(shareIntent, "Share Media"))
                    } catch (e: Exception) {
                        Toast.makeText(
                            c.requireContext(),
                            "No app available to share media.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        c.requireContext(),
                        "File does not exist.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
