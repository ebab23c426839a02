package camera

import android.os.Build
import android.util.Log
import app.callbacks2.CameraFragmentAction
import app.gallery2.AppPaths
import com.bumptech.glide.AppPreferences
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import java.io.File

/**
 * The camera screen's save handler: a taken picture is written as Gps__HHmmss.jpeg into the
 * Pictures folder (the app's own on API 30+, shared storage below), a recorded video is already
 * in its file; either way the file is remembered and handed to the share screen, which opens (a
 * video also to the player the share screen's play icon opens).
 */
class CameraEventListener(private val fragment: CameraFragmentNew) : CameraListener() {
    override fun onCameraOpened(options: CameraOptions) {
        CameraFragmentNew.sCameraReady = true
    }

    override fun onCameraClosed() {
        CameraFragmentNew.sCameraReady = false
    }

    override fun onPictureTaken(result: PictureResult) {
        val folder = File(if (Build.VERSION.SDK_INT >= 30) AppPaths.tempPath else AppPaths.picturesDir)
        if (!folder.exists()) folder.mkdirs()
        val file = File(folder, CameraFragmentNew.buildJpegFileName(fragment))
        result.toFile(file) { saved ->
            if (saved == null) {
                Log.e("PICTURE_TAKEN", "Picture could not be written to $file")
            } else {
                remember(saved, false)
                CameraFragmentAction(fragment, 6).invoke(true)
            }
        }
    }

    override fun onVideoTaken(result: VideoResult) {
        remember(result.file, true)
        CameraFragmentAction(fragment, 7).invoke(true)
    }

    private fun remember(file: File, isVideo: Boolean) {
        CameraFragmentNew.sLastSavedFile = file
        AppPreferences.getInstance().putString("LAST_FILE", file.absolutePath)
        // The share screen picks its file by IS_VID: a video from fromPlace, a photo from toPlace.
        // A video is also the one the player (opened by the share screen's play icon) plays.
        AppPreferences.getInstance().putBoolean("IS_VID", isVideo)
        if (isVideo) {
            fragment.locationViewModel.setFromPlace(file.absolutePath)
            fragment.locationViewModel.weatherReport.value = file.absolutePath
        } else fragment.locationViewModel.setToPlace(file.absolutePath)
    }
}
