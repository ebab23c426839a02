/*
 * Builds and shows the app's modal dialogs: folder reset, delete and creation, compass not
 * supported, folder locked, and single and combined permission prompts. Each method inflates a
 * view binding, creates an AlertDialog around its root view, hands the dialog and the caller's
 * callback to listener objects whose integer argument selects the action, and calls show().
 * Several dialogs clear the window background so the layout draws its own shape. The combined
 * permission dialog shares its binding through UiState.allPermBinding, which must be set before
 * permissionDialogBinding is read.
 */
package app.core

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity as b0_2
import app.background.ClickActionListener
import app.background.DismissCallback
import app.background.PermissionUtils
import app.callbacks2.FragmentListener
import app.listeners.ClickListener
import app.listeners.DialogClickListener
import app.gallery2.DialogShownListener
import com.ralvetix.gpscameranewproject.activities.PasswordActivity
import com.ralvetix.gpscameranewproject.databinding.FolderCreationDialogBinding
import com.ralvetix.gpscameranewproject.databinding.FolderDeleteDialogBinding
import com.ralvetix.gpscameranewproject.databinding.LayoutCompassNotSupportedDialogBinding
import com.ralvetix.gpscameranewproject.databinding.LayoutPermissionDialogBinding
import com.ralvetix.gpscameranewproject.databinding.LayoutSinglePermissionDialogBinding
import com.ralvetix.gpscameranewproject.databinding.ResetFodlerDialogBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.AppPreferences
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

object DialogUtils {

    /**
     * Reads back UiState.allPermBinding, so it reflects whichever binding showPermissionDialog
     * stored most recently.
     */
    val permissionDialogBinding: LayoutPermissionDialogBinding
        get() = UiState.allPermBinding

    /**
     * Dereferences UiState.activityRef and casts the result; it is null when the reference or the
     * object it holds is null.
     */
    val adView: IkmWidgetAdView?
        get() = UiState.activityRef?.get() as IkmWidgetAdView?

    fun showResetFolderDialog(context: Context, callback: (Boolean) -> Unit) {

        val binding = ResetFodlerDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context).create()

        dialog.setView(binding.rootView)

        // The event is logged while the dialog is being built, whether or not the user later acts
        // on it.
        AnalyticsHelper.logEvent2("ResetDialog_shown")

        // This listener form takes the dialog before the callback, while the compass and delete
        // dialogs pass the callback first. Each button gets its own integer, so one listener class
        // serves both buttons.
        binding.resetlockBtn.setOnClickListener(DialogButtonClickListener(dialog, callback, 3))
        binding.resetCancelBtn.setOnClickListener(DialogButtonClickListener(dialog, callback, 4))

        dialog.show()
    }

    fun showCompassNotSupportedDialog(context: Context, callback: (Boolean) -> Unit) {

        val binding = LayoutCompassNotSupportedDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context).create()

        dialog.setView(binding.rootView)

        binding.closeBtn.setOnClickListener(DialogButtonClickListener(callback, dialog, 0))
        // Dismissal by any route, not only the close button, also goes to the callback.
        dialog.setOnDismissListener(DialogDismissListener(callback, 0))

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    fun showFolderDeleteDialog(context: Context, callback: (Boolean) -> Unit) {

        val binding = FolderDeleteDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context).create()

        dialog.setView(binding.rootView)
        // Back presses and outside taps don't close this dialog, so the two buttons are the way
        // out.
        dialog.setCancelable(false)

        binding.deleteButton.setOnClickListener(DialogButtonClickListener(callback, dialog, 1))
        binding.cancelButton.setOnClickListener(DialogButtonClickListener(callback, dialog, 2))

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    fun showFolderCreationDialog(context: Context, callback: (Boolean) -> Unit) {

        val binding = FolderCreationDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialAlertDialogBuilder(context).create()

        dialog.setView(binding.rootView)

        // Only the OK listener receives the binding, context and callback; the cancel listener
        // gets just the dialog.
        binding.okButton.setOnClickListener(
            DialogClickListener(binding, context, callback, dialog, 2)
        )

        binding.cancelButton.setOnClickListener(
            SimpleDialogClickListener(dialog, 0)
        )

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    fun showFolderLockedDialog(context: Context, activity: PasswordActivity) {

        val dialog = MaterialAlertDialogBuilder(context).create()
        val view = LayoutInflater.from(context).inflate(R.layout.folder_locked_dialog, null)

        dialog.setView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        AnalyticsHelper.logEvent2("FolderLockDialog_shown")

        // The listener receives the PasswordActivity as well as the dialog. The safe call skips
        // wiring the listener if proceedNext isn't in the layout.
        view.findViewById<TextView>(R.id.proceedNext)?.setOnClickListener(
            ClickActionListener(7, dialog, activity)
        )

        dialog.setCancelable(false)
        dialog.show()
    }

    fun showSinglePermissionDialog(
        context: Context,
        type: String,
        callback: (Boolean) -> Unit
    ) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = LayoutSinglePermissionDialogBinding.inflate(inflater)

        val dialog = AlertDialog.Builder(context).setView(binding.rootView).create()

        // The shared UiState.permissionGranted flag is set true as soon as the dialog is built,
        // before the user chooses either button.
        UiState.permissionGranted = true

        binding.btnAgree.setOnClickListener(DialogChoiceClickListener(callback, dialog, 0))
        dialog.setOnDismissListener(DismissCallback(1))
        dialog.setOnShowListener(DialogShownListener(1))
        binding.btnNotNow.setOnClickListener(DialogChoiceClickListener(callback, dialog, 1))

        // type selects the content: "1" is camera, "2" is location and "3" is storage. Storage
        // loads no image, so binding.img keeps its layout default. Any other value leaves both
        // title and detail at the layout's text.
        when (type) {

            "1" -> {

                Glide.with(context)
                    .load(R.drawable.ic_camera_perm).into(binding.img)

                binding.txtPermissionTitle.setText(context.getText(R.string.camera))
                binding.txtPermissionDetail.text =
                    context.getText(R.string.camera_permission_detail)
            }

            "2" -> {

                Glide.with(context)
                    .load(R.drawable.ic_location_perm).into(binding.img)

                binding.txtPermissionTitle.text =
                    context.getText(R.string.location_permission)

                binding.txtPermissionDetail.text =
                    context.getText(R.string.location_permission_detail)
            }

            "3" -> {

                binding.txtPermissionTitle.text =
                    context.getText(R.string.storage_permission)

                binding.txtPermissionDetail.setText(
                    context.getText(R.string.storage_permission_detail)
                )
            }
        }

        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialog.setCancelable(true)
        dialog.show()
    }

    fun showPermissionDialog(activity: b0_2, callback: FragmentListener) {

        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val binding = LayoutPermissionDialogBinding.inflate(inflater)
        // Stored before any permissionDialogBinding access, since that getter reads UiState and
        // would otherwise return an earlier binding.
        UiState.allPermBinding = binding

        val dialog =
            AlertDialog.Builder(activity)
                .setView(permissionDialogBinding.rootView)
                .create()

        // A granted permission disables its button and tints it with btn_disabled_color. Camera
        // has no else branch, so an ungranted camera button keeps its layout text.
        if (PermissionUtils.isCameraGranted(activity)) {

            permissionDialogBinding.btnCameraSettings.isEnabled = false
            permissionDialogBinding.btnCameraSettings
                .setBackgroundTintList(
                    ContextCompat.getColorStateList(activity, R.color.btn_disabled_color)
                )
        }

        if (PermissionUtils.isAudioGranted(activity)) {

            permissionDialogBinding.btnAudioSettings.isEnabled = false
            permissionDialogBinding.btnAudioSettings
                .setBackgroundTintList(
                    ContextCompat.getColorStateList(activity, R.color.btn_disabled_color)
                )

        } else {

            // When audio is not granted, the button is relabelled and stays enabled with its
            // listener.
            permissionDialogBinding.btnAudioSettings
                .setText("Go to Settings")
        }

        if (PermissionUtils.isStorageGranted(activity)) {

            permissionDialogBinding.btnStorageSettings.isEnabled = false
            permissionDialogBinding.btnStorageSettings
                .setBackgroundTintList(
                    ContextCompat.getColorStateList(activity, R.color.btn_disabled_color)
                )

        } else {

            // The counter defaults to 1 when unset. A stored value of 2 keeps the storage button's
            // layout text, while 3 or more relabels it "Go to Settings".
            if (
                AppPreferences.getInstance()
                    .getInt("GALLERY_PERM_COUNTER", 1) >= 3
            ) {

                permissionDialogBinding.btnStorageSettings
                    .setText("Go to Settings")
            }
        }

        // Listeners are attached to every button, but disabled buttons don't deliver clicks. The
        // integers 0, 1 and 2 tell the listener which of the camera, audio or storage buttons was
        // pressed.
        permissionDialogBinding.btnCameraSettings
            .setOnClickListener(
                PermissionRequestClickListener(activity, callback, 0)
            )

        permissionDialogBinding.btnAudioSettings
            .setOnClickListener(
                PermissionRequestClickListener(activity, callback, 1)
            )

        permissionDialogBinding.btnStorageSettings
            .setOnClickListener(
                PermissionRequestClickListener(activity, callback, 2)
            )

        dialog.setOnShowListener(DialogShownListener(2))

        permissionDialogBinding.closeIcon
            .setOnClickListener(
                ClickListener(dialog, 12)
            )

        // Here the decor background is cleared after show(), while the single-permission dialog
        // clears it before show().
        dialog.show()

        dialog.window
            ?.decorView
            ?.setBackgroundColor(Color.TRANSPARENT)
    }
}
