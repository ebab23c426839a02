/*
 * Handles clicks on the photo editor screen by action: 0 and 1 switch the pager page, 2 opens the
 * map screen, and 3 saves the stamped image and then shows an interstitial ad. Any other value
 * navigates up and logs a back click. Saving draws the stamp view to a bitmap, writes it as a JPEG
 * and records the path in the shared view model and preferences.
 */
package app.weldania

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.drawToBitmap
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.gallery2.AppPaths
import com.bumptech.glide.AppPreferences
import com.ralvetix.gpscameranewproject.fragments.stamps.WeldaNiaFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import navutil.NavHelper
import t1.ActionCallback

class WeldaNiaClickListener(private val fragment: WeldaNiaFragment,private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action){
            0-> {
                fragment.binding.pvWeldaNia.currentItem = 0
            }
            1->{
                fragment.binding.pvWeldaNia.currentItem = 1
            }

            2->{
                NavHelper.of(fragment).navigate(R.id.mapFragment, null)
            }

            3-> {
                // The saved image is whatever editedImageStamp currently renders, drawn at the
                // view's size.
                val view = fragment.binding.editedImageStamp
                val bitmap = view.drawToBitmap()
                // At 14:05:09 this yields _140509, so the name becomes Gps__140509.jpeg with a
                // double underscore; only the time of day goes into the name.
                val timeStamp =
                    SimpleDateFormat("_HHmmss").format(Date())
                val imageFileName: String = "Gps_$timeStamp.jpeg"
                // API 30 and above write to the temp path, while older versions write straight to
                // the pictures directory.
                val fullPath = if (Build.VERSION.SDK_INT >= 30) {
                    AppPaths.tempPath+ File.separator + imageFileName
                } else {
                    AppPaths.picturesDir + File.separator + imageFileName
                }
                val imageFile = File(fullPath)

                try {
                    // use closes the stream even when compress or flush throws; quality 100 is the
                    // highest JPEG setting.
                    FileOutputStream(imageFile).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.flush()
                    }
                    // The path is recorded only once the file has been written without an
                    // IOException.
                    fragment.sharedViewModel.savedFilePath.value = fullPath
                    AppPreferences.getInstance().putString("LAST_FILE", fullPath)
                    Log.e("SAVE_SUCCESS", "Image saved at: $fullPath")
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e("SAVE_FAILED", "Failed to save image: ${e.message}")
                    return
                }
                // The bundle is built and the ad shown only after the save succeeded.
                val bundle = Bundle()
                bundle.putBoolean("isFromWeldaNia", true)
                // IS_VID is stored as false for the photo just saved.
                AppPreferences.getInstance().putBoolean("IS_VID", false)
                AnalyticsHelper.logEvent2("PhotoEditorscr_Save_Click")
                AnalyticsHelper.logActionEvent("Button", "PhotoEditorscr_Save_Click")
                AdUtils.showInterstitialAd(
                    fragment.requireActivity(),
                    fragment.interAd,"photoeditorscr_done_click",
                    ActionCallback(10, fragment, bundle)
                )

            }
            else-> {
                NavHelper.of(fragment).navigateUp()
                AnalyticsHelper.logEvent2("PhotoEditorscr_Back_Click")
                AnalyticsHelper.logActionEvent("Button", "PhotoEditorscr_Back_Click")
            }
        }
    }

}
