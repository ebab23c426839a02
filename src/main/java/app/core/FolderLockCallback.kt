/*
 * Handles a completed PIN entry for folder locking. When UiState.message equals the PIN saved
 * under AppPaths.savedPinKey, it toggles the target folder's hidden state by renaming it and
 * reports the rename result through the callback; with no target, it opens the reset dialog
 * instead. Either way, the PIN dialog is then dismissed. A wrong PIN leaves the dialog open,
 * clears the entry and shows the error in red.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import com.ralvetix.gpscameranewproject.databinding.PinviewDialogBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import app.gallery2.AppPaths
import com.bumptech.glide.AppPreferences
import pinview.PinViewListener
import java.io.File
import app.compose2.DispatchLambda

class FolderLockCallback(
    private val target: File?,
    private val callback: (Boolean)->Unit,
    private val dialog: Dialog,
    private val binding: PinviewDialogBinding
): PinViewListener {
    override fun onPinEntered(context: Context) {
        val savedPin = AppPreferences.getInstance().getString(AppPaths.savedPinKey)

        if (UiState.message == savedPin) {

            if (target != null) {

                // A leading dot hides the folder: removing it unlocks, adding it locks
                if (target.name.substring(0, 1).startsWith(".")) {

                    val renamed = File(target.parent, target.name).renameTo(
                        File(target.parent, target.name.drop(1))
                    )

                    // The callback receives false when renameTo fails, and the toast shows only on
                    // success.
                    callback(renamed)
                    if (renamed) Toast.makeText(context, "Folder unlocked", Toast.LENGTH_SHORT).show()

                } else {

                    val renamed = File(target.parent, target.name).renameTo(
                        File(target.parent, "." + target.name)
                    )

                    callback(renamed)
                    if (renamed) Toast.makeText(context, "Folder locked", Toast.LENGTH_SHORT).show()
                }

            } else {

                // The PIN dialog is still dismissed below, so the reset dialog takes its place. As
                // with the pattern reset, a confirmed reset unhides the collected locked folders.
                DialogUtils.showResetFolderDialog(context, DispatchLambda(26, callback as (Any?) -> Any?) as (Boolean) -> Unit)
            }

            dialog.dismiss()

        } else {

            // On a mismatch the dialog stays open so the user can retry.
            binding.otpView.setLineColor(context.resources.getColor(R.color.red))
            binding.otpView.setText("")

            binding.confirmPinText.text = context.getString(R.string.incorrect_pin)
            binding.confirmPinText.setTextColor(context.resources.getColor(R.color.red))
        }
    }
}
