package com.ralvetix.gpscameranewproject.fragments

import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.DialogUtils
import app.core.UiState
import com.ralvetix.gpscameranewproject.databinding.LayoutPermissionDialogBinding

/*
 * The dashboards' names for DialogUtils' permission dialogs. The all-permissions dialog is the one
 * DialogUtils.showPermissionDialog shows (its binding kept in UiState.allPermBinding): one button
 * per permission and the close icon, which the dashboard clicks once everything is granted.
 */

/** The binding of the all-permissions dialog last shown. */
fun DialogUtils.getPermissionBinding(): LayoutPermissionDialogBinding = permissionDialogBinding

/** True while the all-permissions dialog is on screen. */
val DialogUtils.isPermissionDialogShowing: Boolean
    get() = UiState.allPermBinding?.root?.isShown == true

val LayoutPermissionDialogBinding.cameraButton: TextView get() = btnCameraSettings
val LayoutPermissionDialogBinding.audioButton: TextView get() = btnAudioSettings
val LayoutPermissionDialogBinding.storageButton: TextView get() = btnStorageSettings
val LayoutPermissionDialogBinding.continueButton: ImageButton get() = closeIcon

/** The one-permission prompt for location ("2"); [onAllow] runs only when the user agrees. */
fun DialogUtils.showLocationDialog(activity: FragmentActivity, onAllow: () -> Unit) =
    showSinglePermissionDialog(activity, "2") { agreed -> if (agreed) onAllow() }

/** The one-permission prompt of [type] ("1" camera, "2" location, "3" storage); [onAgree] runs on agree. */
fun DialogUtils.showPermissionDialog(activity: FragmentActivity, type: String, onAgree: () -> Unit) =
    showSinglePermissionDialog(activity, type) { agreed -> if (agreed) onAgree() }

/** The same prompt, shown once requests were refused: [onSettings] (open the app's settings) runs on agree. */
fun DialogUtils.showSettingsDialog(context: Context, type: String, onSettings: () -> Unit) =
    showSinglePermissionDialog(context, type) { agreed -> if (agreed) onSettings() }
