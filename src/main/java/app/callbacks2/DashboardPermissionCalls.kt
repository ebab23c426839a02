package app.callbacks2

import android.widget.TextView
import app.core.DialogUtils
import com.ralvetix.gpscameranewproject.databinding.LayoutPermissionDialogBinding
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import com.ralvetix.gpscameranewproject.fragments.allowAllButton
import navutil.NavHelper

// PermissionResultCallback names the permission dialog and the dashboard by another vocabulary;
// these map it onto DialogUtils' dialog and DashboardFragment as they are.

/** The open permission dialog's views (DialogUtils.permissionDialogBinding). */
val DialogUtils.permissionBinding: LayoutPermissionDialogBinding get() = permissionDialogBinding

// The dialog's three request buttons in their order (camera, audio, storage: GUESS from the order),
// and its allow-all button, which NoPhotoFragment clicks too once everything is granted.
val LayoutPermissionDialogBinding.firstPermissionButton: TextView get() = btnCameraSettings
val LayoutPermissionDialogBinding.secondPermissionButton: TextView get() = btnAudioSettings
val LayoutPermissionDialogBinding.thirdPermissionButton: TextView get() = btnStorageSettings
val LayoutPermissionDialogBinding.continueButton: TextView get() = allowAllButton

/** Goes to the destination or action [id] of the dashboard's navigation graph. */
fun DashboardFragment.navigate(id: Int) {
    NavHelper.getNavController(this).navigate(id)
}

/**
 * Everything is granted but the device's location is off: the dashboard shows location as
 * disabled (GUESS from the caller: nothing else tells what this info is).
 */
fun DashboardFragment.setupSwitchToCameraInfo() {
    viewModel.setLocationEnabled(false)
}
