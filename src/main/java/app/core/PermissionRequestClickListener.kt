/*
 * Click handler that, when a permission is missing, either requests it through the fragment's
 * launcher or opens the app settings. The action value picks the permission: 0 means camera, 1
 * means audio, and anything else means storage. The listener's type picks which fragment class
 * listener.fragment is cast to: 0 is DashboardFragment, 1 is DashboardFragmentNew, and other
 * values are NoPhotoFragment. If the permission is already held, the click does nothing.
 */
package app.core

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.background.PermissionUtils
import app.callbacks2.SLOT_14_SILENT
import app.callbacks2.FragmentListener
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew
import com.ralvetix.gpscameranewproject.fragments.NoPhotoFragment

class PermissionRequestClickListener(
    private val activity: FragmentActivity,
    private val listener: FragmentListener,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {

       if(action ==0) {

            if (!PermissionUtils.hasCameraPermission(activity)) {
                // The cast must match the type; a fragment of another class throws
                // ClassCastException.
                when (listener.type) {
                    // Only type 0 requests the permission in place; the flag is set first, so it
                    // is already true when the asynchronous result comes back.
                    0 -> {
                        (listener.fragment as DashboardFragment)
                            .isPermissionGranted = true
                        (listener.fragment as DashboardFragment)
                            .requestPermissionLauncher
                            .launch(arrayOf("android.permission.CAMERA"))
                    }

                    // For camera, types other than 0 go straight to the app settings without
                    // asking.
                    1 ->
                        (listener.fragment as DashboardFragmentNew).openAppSettings(

                        )

                    else ->
                        (listener.fragment as NoPhotoFragment).openAppSettings(

                        )
                }
            }

        } else if (action == 1) {
            if (!PermissionUtils.hasAudioPermission(activity)) {
                when (listener.type) {
                    // Mirrors the camera branch, except that the type 0 path sets isAdShown before
                    // launching the RECORD_AUDIO request.
                    0 -> {
                        (listener.fragment as DashboardFragment)
                            .isAdShown = true
                        (listener.fragment as DashboardFragment)
                            .requestPermissionLauncher
                            .launch(arrayOf("android.permission.RECORD_AUDIO"))
                    }

                    1 ->
                        (listener.fragment as DashboardFragmentNew).openAppSettings(

                        )

                    else ->
                        (listener.fragment as NoPhotoFragment).openAppSettings(

                        )
                }
            }

        } else {
            if (!PermissionUtils.hasStoragePermission(activity)) {
                // This branch has no else case, so types other than 0 and 1 do nothing for
                // storage.
                when (listener.type) {
                    0 -> {

                        (listener.fragment as DashboardFragment)
                            .isLocationRequested = true
                        // On API 33 or later the request is for READ_MEDIA_IMAGES and
                        // READ_MEDIA_VIDEO; below that it is for READ and WRITE_EXTERNAL_STORAGE.
                        val permissions =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                arrayOf(
                                    "android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VIDEO"
                                )
                            } else {
                                arrayOf(
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                                )
                            }
                        (listener.fragment as DashboardFragment)
                            .requestPermissionLauncher
                            .launch(permissions)
                    }

                    // pendingStorageRequest is set on both paths. For example, a galleryPermCount
                    // of 2 calls requestStoragePermissions(SLOT_14_SILENT), while 3 opens the
                    // settings.
                    1 -> {
                        (listener.fragment as DashboardFragmentNew)
                            .pendingStorageRequest =
                            true
                        // After three refused requests send the user to the app settings
                        if ((listener.fragment as DashboardFragmentNew).galleryPermCount >= 3) {
                            (listener.fragment as DashboardFragmentNew).openAppSettings()
                        } else {
                            (listener.fragment as DashboardFragmentNew)
                                .requestStoragePermissions(SLOT_14_SILENT)
                        }
                    }
                }
            }

        }

    }
}
