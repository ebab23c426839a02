/*
 * Handles the no-photo screen's back and capture buttons. Capture goes straight to the camera when
 * both camera and storage permissions are held; otherwise a stored counter decides between a
 * settings dialog and a normal permission request.
 */
package app.callbacks2

import android.view.View
import app.background.PermissionUtils
import app.core.DialogUtils
import com.ralvetix.gpscameranewproject.fragments.NoPhotoFragment
import com.bumptech.glide.AppPreferences
import com.moloco.sdk.internal.publisher.t_2

class NoPhotoClickListener(
    private val fragment: NoPhotoFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> { // Back button click
                fragment.requireActivity().onBackPressed()
            }

            else -> { // Capture button click
                // These four static flags are set on every capture click, before any permission
                // check.
                t_2.e = true
                t_2.f = false
                t_2.j = true
                t_2.k = false

                if (PermissionUtils.hasCameraPermission(fragment.requireActivity()) &&
                    PermissionUtils.hasStoragePermission(fragment.requireContext())
                ) {
                    fragment.navigateToCamera()
                    // Returning here means the counter is not read when both permissions are held.
                    return
                }

                // Load camera permission counter
                fragment.attempts = AppPreferences.getInstance().getInt(
                    "CAMERA_PERM_COUNTER", 1
                )

                // If permission denied 3+ times → Go to Settings
                if (fragment.attempts >= 3) {
                    // With the default of 1, a first attempt asks normally; a stored value of 3 or
                    // more comes here, marks settingsOpened and shows the dialog wired to
                    // FragmentListener type 2.
                    fragment.settingsOpened = true


                    DialogUtils.showPermissionDialog(
                        fragment.requireActivity(),
                        FragmentListener(fragment, 2)
                    )



                } else {
                    // Otherwise → Ask normally
                    fragment.permissionsRequested = true
                    // permissionsRequested is already true before the launch call runs.
                    fragment.permissionLauncher.launch(fragment.permissions)
                }
            }
        }
    }
}
