/*
 * Reacts to a finished pattern in the lock dialog by comparing the drawn pattern, converted
 * through PatternUtils, with the pattern saved in AppPreferences. On a match with a folder, it
 * adds or removes a leading dot on the folder name in the same parent directory and calls action
 * with true when the rename succeeds. With no folder, it opens the reset-folder dialog instead. A
 * match always dismisses the dialog, while a mismatch shows the wrong-pattern message in red and
 * keeps it open.
 */
package app.core

import android.app.Dialog
import android.util.Log
import android.widget.Toast
import app.background.LockResetCallback
import app.compose2.DispatchLambda
import com.ralvetix.gpscameranewproject.activities.LockSettingActivity
import com.ralvetix.gpscameranewproject.databinding.PatternviewDialogBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.bumptech.glide.AppPreferences
import app.gallery2.AppPaths
import l9.PatternViewListener
import m9.PatternUtils
import logging.LogFormatter
import java.io.File

class FolderLockPatternListener(
    private val binding: PatternviewDialogBinding,
    private val file: File?,
    private val context: LockSettingActivity,
    private val action: LockResetCallback,
    private val dialog: Dialog
) : PatternViewListener {
    override fun onStarted() {
        Log.d(FolderLockPatternListener::class.java.name, "Pattern drawing started")
    }

    override fun onCleared() {
        Log.d(FolderLockPatternListener::class.java.name, "Pattern has been cleared")
    }

    override fun onProgress(progressPattern: ArrayList<*>) {}
    override fun onComplete(pattern: ArrayList<*>) {
        if (PatternUtils.patternToString(binding.patternLockView, pattern) ==
            AppPreferences.getInstance().getString(AppPaths.savedPatternKey)) {
            if (file != null) {
                // A leading dot marks a locked (hidden) folder
                if (file.name.substring(0, 1)
                        .contains(".")
                ) {
                    // Unlocking drops the first character, so ".Trips" in a parent directory
                    // becomes "Trips" in that same directory.
                    val renamed = file.name?.let {
                        File(file.parent, it).renameTo(
                            File(
                                file.parent,
                                file.name.drop(1)
                            )
                        )
                    } == true
                    // If renameTo returns false, no toast appears and action is not called, yet
                    // the dialog is still dismissed below.
                    if (renamed) {
                        Toast.makeText(context, "Folder unlocked", Toast.LENGTH_SHORT).show()
                        action.invoke(true)
                    }
                } else {
                    // Locking builds the new name from "." and the current name through
                    // LogFormatter.concat, keeping the folder in its parent directory.
                    val renamed = file.name?.let {
                        File(file.parent, it).renameTo(
                            File(
                                file.parent,
                                LogFormatter.concat(".", file.name)
                            )
                        )
                    } == true
                    if (renamed) {
                        Toast.makeText(context, "Folder locked", Toast.LENGTH_SHORT).show()
                        action.invoke(true)
                    }
                }
            } else {

                // Without a folder, action is not called here; it is handed to the reset dialog
                // wrapped in DispatchLambda.
                DialogUtils.showResetFolderDialog(context, DispatchLambda(25, action as (Any?) -> Any?) as (Boolean) -> Unit)
            }
            // Dismissal happens after either branch of a match, whether or not a rename succeeded.
            dialog.dismiss()
        } else {
            // On a mismatch the dialog stays open so the user can draw the pattern again.
            val red= context.resources.getColor(R.color.red)
            val pattern = binding.patternText.apply {
                setTextColor(red)
                text = context.getString(R.string.wrong_pattern)
            }
        }
        // binding.patternLockView.j() runs after every completed pattern, matched or not.
        binding.patternLockView.j()
    }

}
